/*
 * Robolectric tests of SettingsActivity, opened the way a user reaches it: log in through
 * LoginTest.logIn, then pick the settings item from MainActivity's menu. Each test first calls
 * Stub.server(), which resets the local MerchantServer and points the app's preferences at
 * 127.0.0.1. One test changes the two volume seek bars and the keyboard switch, closes the screen,
 * and checks that a freshly built SettingsActivity restores them from shared preferences. The
 * other test checks that the system-info card expands and collapses its list, and that the list
 * has a merchant-version row only while the "software_info" preference is present.
 */
package com.example.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Stub.next waits for MainActivity to start the next screen, fails if that screen is not
     * SettingsActivity, and then builds and sets up the activity with the intent that was started.
     */
    static SettingsActivity openFromMenu() {
        MainActivity main = LoginTest.logIn(0, "1234");
        shadowOf(main).clickMenuItem(R.id.menu_btn_settings);
        return Stub.next(main, SettingsActivity.class).get();
    }

    /**
     * Finds the recycler row at the given position through DocumentListTest.row and returns the
     * text of the TextView with the given id inside that row.
     */
    static String row(SettingsActivity settings, int position, int id) {
        return ((TextView) DocumentListTest.row(settings.recyclerView, position).findViewById(id)).getText().toString();
    }

    @Test
    public void volumesAndKeyboardAreKeptAcrossAReopen() throws Exception {
        Stub.server();
        SettingsActivity settings = openFromMenu();
        SeekBar camera = settings.findViewById(R.id.seekbar_camera_audio_settings_activity);
        // The camera volume starts at 100 before anything has been stored.
        assertEquals(100, camera.getProgress());
        camera.setProgress(40);
        ((SeekBar) settings.findViewById(R.id.seekbar_error_audio_settings_activity)).setProgress(15);
        ((SwitchMaterial) settings.findViewById(R.id.switch_keyboard_settings_activity)).setChecked(false);
        // The camera value label shows the new progress as soon as the seek bar changes.
        assertEquals("40", ((TextView) settings.findViewById(R.id.tv_camera_audio_value_settings_activity)).getText().toString());
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());

        // Built without the settings intent, so the volumes and the switch can only come from what
        // the first instance saved.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(40, ((SeekBar) again.findViewById(R.id.seekbar_camera_audio_settings_activity)).getProgress());
        assertEquals("15", ((TextView) again.findViewById(R.id.tv_error_audio_settings_activity)).getText().toString());
        assertFalse(((SwitchMaterial) again.findViewById(R.id.switch_keyboard_settings_activity)).isChecked());
        // The defaults passed here (0, 0, true) differ from the expected values, so these checks
        // fail if a key was never written.
        assertEquals(40, Stub.prefs().getInt("camera_audio", 0));
        assertEquals(15, Stub.prefs().getInt("error_audio", 0));
        assertFalse(Stub.prefs().getBoolean("keyboard_switch", true));
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void systemListShowsTheMerchantVersionWhenTheServerGaveOne() throws Exception {
        Stub.server();
        SettingsActivity settings = openFromMenu();
        View list = settings.findViewById(R.id.system_info_card_retractable_layout_settings);
        // The list starts collapsed, and each click on the card toggles it.
        assertEquals(View.GONE, list.getVisibility());
        settings.findViewById(R.id.system_info_card_main_setting_fragment).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        // Four rows while "software_info" is stored. The first row is the merchant version, with
        // subtitle "4.2.7".
        assertEquals(4, settings.adapter.getItemCount());
        assertEquals("Έκδοση Merchant", row(settings, 0, R.id.item_title));
        assertEquals("4.2.7", row(settings, 0, R.id.item_subtitle));
        assertEquals("1.4", row(settings, 1, R.id.item_subtitle));
        settings.findViewById(R.id.system_info_card_main_setting_fragment).performClick();
        assertEquals(View.GONE, list.getVisibility());

        // commit() writes at once, so the activity built next reads preferences without
        // "software_info". Its list drops to three rows and starts with the app-version row.
        Stub.prefs().edit().remove("software_info").commit();
        SettingsActivity without = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(3, without.adapter.getItemCount());
        assertEquals("Έκδοση Εφαρμογής", without.settingsItemList.get(0).getTitle());
    }
}
