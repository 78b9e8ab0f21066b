/*
 * Robolectric tests of the main menu, reached through LoginTest.logIn. Each of the eight buttons
 * must start its screen and store that document type's rights and settings in the shared
 * preferences, and the settings menu item must open SettingsActivity. The bell item must show only
 * when the version the server reports as latest is newer than the app's.
 * VersionChecker.compareVersions is also checked directly on dotted version strings.
 */
package com.example.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import merchant.MerchantServer;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * Button ids in document-type order: BUTTONS[type - 1] is the button for types 1 to 8, and
     * TITLES[type - 1] is the title stored for it. Both arrays must stay aligned with that
     * numbering.
     */
    private static final int[] BUTTONS = {R.id.layout_btn_receive, R.id.layout_btn_order, R.id.layout_btn_invoicing,
            R.id.layout_btn_item_data, R.id.layout_btn_tags, R.id.layout_btn_refresh_prices, R.id.layout_btn_stocktaking,
            R.id.layout_btn_deltia};
    private static final String[] TITLES = {"Παραλαβή", "Παραγγελία", "Τιμολόγηση", "Πληροφορίες Είδους", "Ετικέτες",
            "Τιμοκατάλογος", "Απογραφή", "Δελτία"};

    @Test
    public void eachButtonOpensItsJobWithThatTypesRights() throws Exception {
        Stub.server();
        MainActivity main = LoginTest.logIn(1, "5678");
        // Reaching the menu asks for the camera permission first.
        assertEquals(android.Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        for (int type = 1; type <= 8; type++) {
            main.findViewById(BUTTONS[type - 1]).performClick();
            Intent next = Stub.nextScreen(main);
            // job_rights is a JSON object rewritten on each click, and its SD_TYPE must equal the
            // button's type.
            JSONObject rights = new JSONObject(Stub.prefs().getString("job_rights", ""));
            assertEquals(type, rights.getInt("SD_TYPE"));
            // Type 4 goes to ItemDetailsActivity with an empty info_barcode and UR_PRINT at 0.
            // Every other type goes to DocumentListActivity with doc_type_id and doc_type set.
            if (type == 4) {
                assertEquals(ItemDetailsActivity.class.getName(), next.getComponent().getClassName());
                assertEquals("", Stub.prefs().getString("info_barcode", null));
                assertEquals(0, rights.getInt("UR_PRINT"));
            } else {
                assertEquals(DocumentListActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(type, Stub.prefs().getInt("doc_type_id", 0));
                assertEquals(TITLES[type - 1], Stub.prefs().getString("doc_type", ""));
            }
        }
        shadowOf(main).clickMenuItem(R.id.menu_btn_settings);
        assertEquals(SettingsActivity.class.getName(), Stub.nextScreen(main).getComponent().getClassName());
    }

    /**
     * Sets the version the server reports as latest and logs in again as position 0. It then waits
     * for a fresh fetchLatestVersion call to finish before reading the new menu's bell item. done
     * is an array so the lambda can set it.
     */
    private MenuItem bellAfterCheck(MerchantServer server, String published) throws Exception {
        server.setLatestVersion(published);
        MainActivity main = LoginTest.logIn(0, "1234");
        boolean[] done = {false};
        VersionChecker.fetchLatestVersion((version, error) -> done[0] = true);
        Stub.waitFor("the update check", () -> done[0]);
        return main.bellItem;
    }

    @Test
    public void bellShowsOnlyForANewerVersion() throws Exception {
        MerchantServer server = Stub.server();
        // With 1.10 published the bell shows and tapping it toasts that version, so 1.10 must
        // count as newer. The versions 1.4 and 1.3.9 and a non-numeric string must each leave it
        // hidden.
        MenuItem bell = bellAfterCheck(server, "1.10");
        assertTrue(bell.isVisible());
        bell.getActionView().findViewById(R.id.ivBell).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("1.10"));
        for (String published : new String[]{"1.4", "1.3.9", "νέα"})
            assertFalse(published, bellAfterCheck(server, published).isVisible());
    }

    @Test
    public void versionsCompareByNumberedParts() {
        assertTrue(VersionChecker.compareVersions("1.10.0", "1.2.3") > 0);
        assertEquals(0, VersionChecker.compareVersions("1.2", "1.2.0"));
        assertEquals(0, VersionChecker.compareVersions("1.x", "1.0"));
        assertTrue(VersionChecker.compareVersions("1.4", "1.5") < 0);
    }
}
