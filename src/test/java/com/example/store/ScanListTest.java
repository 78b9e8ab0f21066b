/*
 * Robolectric tests of the scan screen that lists a document's item rows. It is reached by logging
 * in, opening a document type's list and tapping a document. Helpers feed barcodes in the ways the
 * screen takes them (scanner key events, the search field, a camera detection), wait for the
 * dialog each opens, and read rows back from both the RecyclerView and the MerchantServer's
 * documents. Most checks wait with Stub.waitFor, because saving and reloading rows finish later
 * than the tap that starts them. Type numbers follow the main menu's order, and server document 1
 * is the type 1 document with two rows.
 */
package com.example.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.ToneGenerator;
import android.os.Looper;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

import java.lang.reflect.Field;
import java.time.Duration;

import merchant.MerchantServer;

@RunWith(RobolectricTestRunner.class)
public class ScanListTest {

    /** Logs in, opens the type's list and taps the document at that position; waits for its rows. */
    static ScanListActivity openDocument(int user, String password, int type, int documents, int position, int rows) {
        DocumentListActivity list = DocumentListTest.open(user, password, type, documents).get();
        DocumentListTest.row(list.recyclerView, position).performClick();
        ScanListActivity scan = Stub.next(list, ScanListActivity.class).get();
        Stub.waitFor(rows + " rows", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return scan.recyclerView.getChildCount() == rows;
        });
        return scan;
    }

    /**
     * Puts an item-less document into the server's list before a list screen loads. Its type and
     * user must match the list that later opens it, as with user 1 and types 5 or 6 below.
     */
    static void addDocument(MerchantServer server, int id, int type, int user) throws Exception {
        server.documents().put(new JSONObject().put("SD_ID", id).put("SD_NAME", "Έγγραφο " + id).put("SD_DATE", "18-12-2026")
                .put("SD_TIME", "12:00").put("SD_STATUS", 0).put("SD_TYPE", type).put("USER_ID", user).put("WH_ID", 2)
                .put("ITEMS", new JSONArray()));
    }

    /** Types the barcode on the scanner's keys, Enter last. */
    static void scanKeys(ScanListActivity scan, String barcode) {
        for (char digit : barcode.toCharArray()) {
            // Key codes for 0 to 9 are consecutive, so '4' maps to KEYCODE_0 + 4. Only digits map
            // into that range.
            int code = KeyEvent.KEYCODE_0 + (digit - '0');
            scan.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
        // Enter is sent last, as a scanner does, to submit the digits.
        scan.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** Waits for a dialog other than the one given to show. */
    static AlertDialog nextDialog(AlertDialog previous) {
        // A dialog counts only if it is a different object from previous and is showing, so one
        // left over from an earlier step never ends the wait.
        Stub.waitFor("a dialog", () -> {
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            return latest != null && latest != previous && latest.isShowing();
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static AlertDialog itemDialog(ScanListActivity scan, String barcode) {
        // Taken before scanning so the dialog the scan opens can be told apart from it.
        AlertDialog previous = ShadowAlertDialog.getLatestAlertDialog();
        scanKeys(scan, barcode);
        return nextDialog(previous);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Reads the ITEMS array of the server's copy of the document, which shows what the screen
     * saved rather than what it displays.
     */
    static JSONArray serverRows(MerchantServer server, int document) throws Exception {
        return DocumentListTest.serverDocument(server, document).getJSONArray("ITEMS");
    }

    static void waitForServerRows(MerchantServer server, int document, int rows) {
        Stub.waitFor(rows + " rows on the server", () -> serverRows(server, document).length() == rows);
    }

    @Test
    public void rowsOfTheDocumentShowAndTheHintOnlyWhenThereAreNone() throws Exception {
        Stub.server();
        // The first type 1 document has two rows. The second row shows its name and quantity 3.5,
        // and the hint is gone. The type 2 document below has none, so there the hint shows.
        ScanListActivity scan = openDocument(0, "1234", 1, 1, 0, 2);
        assertEquals("Παραλαβή", scan.getSupportActionBar().getSubtitle().toString());
        View row = DocumentListTest.row(scan.recyclerView, 1);
        assertEquals("ΦΕΤΑ ΒΑΡΕΛΙΣΙΑ", text(row, R.id.tv_title_list_items));
        assertEquals("3.5", text(row, R.id.tv_number_list_items));
        assertEquals(View.GONE, scan.findViewById(R.id.tv_what_to_do_hint).getVisibility());

        ScanListActivity empty = openDocument(0, "1234", 2, 1, 0, 0);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_what_to_do_hint).getVisibility());
    }

    @Test
    public void scannerKeysFindAnItemAndSaveAddsItsRow() throws Exception {
        MerchantServer server = Stub.server();
        ScanListActivity scan = openDocument(0, "1234", 1, 1, 0, 2);
        // Scanning 4001 opens the item dialog filled from the item's data, with price, barcode and
        // an empty quantity.
        AlertDialog dialog = itemDialog(scan, "4001");
        assertEquals("ΣΑΚΟΥΛΑ ΜΕΤΑΦΟΡΑΣ", text(dialog.getWindow().getDecorView(), R.id.tv_item_description_dialog));
        assertEquals("0.09€", text(dialog.getWindow().getDecorView(), R.id.btn_item_price_dialog));
        assertEquals("4001", text(dialog.getWindow().getDecorView(), R.id.tv_barcode_number_dialog));
        EditText quantity = dialog.findViewById(R.id.et_quantity_dialog);
        assertEquals("", quantity.getText().toString());
        quantity.setText("2");
        // Plus adds one to the typed 2, giving 3.0. Saving then stores the text 3 as the server's
        // third row, and the screen appends it as 3.0.
        dialog.findViewById(R.id.btn_add_dialog).performClick();
        assertEquals("3.0", quantity.getText().toString());
        dialog.findViewById(R.id.btn_add_item_dialog).performClick();
        waitForServerRows(server, 1, 3);
        assertEquals("3", serverRows(server, 1).getJSONObject(2).getString("SDI_QUANT"));
        Stub.waitFor("the new row", () -> scan.item_list.size() == 3);
        assertEquals("3.0", text(DocumentListTest.row(scan.recyclerView, 2), R.id.tv_number_list_items));
    }

    @Test
    public void searchBarTakesABarcodeByDoneOrTheCheckButton() throws Exception {
        Stub.server();
        ScanListActivity scan = openDocument(0, "1234", 1, 1, 0, 2);
        // The search menu item shows the barcode bar. Done on its field and the check button both
        // submit the text.
        shadowOf(scan).clickMenuItem(R.id.scan_menu_search);
        assertEquals(View.VISIBLE, scan.findViewById(R.id.layout_barcode_scan_list_activity).getVisibility());
        EditText field = scan.findViewById(R.id.et_barcode_scan_list_activity);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        field.setText("520000000001");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AlertDialog first = nextDialog(before);
        assertEquals("ΚΑΦΕΣ ΕΛΛΗΝΙΚΟΣ 194g", text(first.getWindow().getDecorView(), R.id.tv_item_description_dialog));
        // The first dialog is dismissed and the looper idled so the close runs before the second
        // lookup. nextDialog gets first, so only a newer dialog ends the wait.
        first.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        field.setText("2001234");
        scan.findViewById(R.id.btn_check_scan_list_activity).performClick();
        AlertDialog second = nextDialog(first);
        // 2001234 opens with 3.5 already filled in, the same value the document's second row
        // shows.
        assertEquals("3.5", ((EditText) second.findViewById(R.id.et_quantity_dialog)).getText().toString());
    }

    @Test
    public void cameraDetectionFillsTheFieldAndOpensTheRow() throws Exception {
        Stub.server();
        // The camera permission and a back-facing camera are registered before the menu item is
        // clicked, since that click opens the camera preview.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        ScanListActivity scan = openDocument(0, "1234", 1, 1, 0, 2);
        shadowOf(scan).clickMenuItem(R.id.scan_menu_btn_camera);
        assertEquals(View.VISIBLE, scan.findViewById(R.id.surface_view_scan_list_activity).getVisibility());
        // While the camera is up, its surface shows and the list layout is hidden but keeps its
        // space.
        assertEquals(View.INVISIBLE, scan.findViewById(R.id.scan_list_layout_second).getVisibility());

        // Finds the Detector field whose type is Detector.Processor, keeping the last match. The
        // test can then read the processor the screen gave its barcode detector and hand it a
        // detection directly.
        Field field = null;
        for (Field f : Detector.class.getDeclaredFields())
            if (f.getType() == Detector.Processor.class)
                field = f;
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Detector.Processor<Barcode> processor = (Detector.Processor<Barcode>) field.get(scan.myCamera.barcodeDetector);
        Barcode barcode = new Barcode();
        barcode.rawValue = "2001234";
        SparseArray<Barcode> found = new SparseArray<>();
        found.put(0, barcode);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // The detection is delivered on a separate thread, as a camera's would be. The thread is
        // joined so delivery finishes before the dialog wait begins.
        Thread camera = new Thread(() -> processor.receiveDetections(new Detector.Detections<>(found, new Frame.Metadata(), true)));
        camera.start();
        camera.join();
        AlertDialog dialog = nextDialog(before);
        assertEquals("3.5", ((EditText) dialog.findViewById(R.id.et_quantity_dialog)).getText().toString());
        // A detection plays the pip tone, hides the camera surface and shows the list layout
        // again, as well as opening the row's dialog.
        assertEquals(ToneGenerator.TONE_CDMA_PIP, ShadowToneGenerator.getPlayedTones().get(ShadowToneGenerator.getPlayedTones().size() - 1).type());
        assertEquals(View.GONE, scan.findViewById(R.id.surface_view_scan_list_activity).getVisibility());
        assertEquals(View.VISIBLE, scan.findViewById(R.id.scan_list_layout_second).getVisibility());
    }

    @Test
    public void itemsWithAQuantityAndLabelsAreAddedAtOnce() throws Exception {
        MerchantServer server = Stub.server();
        ScanListActivity scan = openDocument(0, "1234", 1, 1, 0, 2);
        // 5209876543210 is saved at once with no dialog, as a third row with quantity 6 both on
        // the server and in item_list.
        scanKeys(scan, "5209876543210");
        waitForServerRows(server, 1, 3);
        assertEquals("6", serverRows(server, 1).getJSONObject(2).getString("SDI_QUANT"));
        Stub.waitFor("the row", () -> scan.item_list.size() == 3 && scan.item_list.get(2).getQuantity() == 6);

        // A type 5 document also adds a scanned item at once, here 4001 with quantity 1, although
        // the same barcode opens a dialog in a receive.
        addDocument(server, 20, 5, 1);
        ScanListActivity labels = openDocument(0, "1234", 5, 1, 0, 0);
        scanKeys(labels, "4001");
        waitForServerRows(server, 20, 1);
        assertEquals("1", serverRows(server, 20).getJSONObject(0).getString("SDI_QUANT"));
        Stub.waitFor("the label row", () -> labels.recyclerView.getChildCount() == 1);
        assertEquals("1", text(DocumentListTest.row(labels.recyclerView, 0), R.id.tv_number_list_items));
    }

    @Test
    public void priceListsTakeAPriceAndOrdersShowStockAndLimit() throws Exception {
        MerchantServer server = Stub.server();
        // Server document 3 is a type 6 price list with one row. There the dialog's field takes a
        // price, and an empty field is refused with a toast.
        ScanListActivity prices = openDocument(0, "1234", 6, 1, 0, 1);
        AlertDialog dialog = itemDialog(prices, "5201234567894");
        assertEquals("ΤΙΜΗ", text(dialog.getWindow().getDecorView(), R.id.tv_et_hint_dialog));
        ((EditText) dialog.findViewById(R.id.et_quantity_dialog)).setText("");
        dialog.findViewById(R.id.btn_add_item_dialog).performClick();
        assertEquals("Εισάγετε τιμή είδους!!", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_quantity_dialog)).setText("1.99");
        dialog.findViewById(R.id.btn_add_item_dialog).performClick();
        waitForServerRows(server, 3, 2);
        JSONObject row = serverRows(server, 3).getJSONObject(1);
        // The typed 1.99 is stored with a comma as 1,99, and the quantity is stored as 0.
        assertEquals("1,99", row.getString("SDI_PRICE"));
        assertEquals("0", row.getString("SDI_QUANT"));

        ScanListActivity order = openDocument(0, "1234", 2, 1, 0, 0);
        AlertDialog orderDialog = itemDialog(order, "5201234567894");
        View view = orderDialog.getWindow().getDecorView();
        // In an order, the dialog also shows the stock remaining, 24.0, and the order limit, 12.0.
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_item_remain_dialog).getVisibility());
        assertEquals("24.0", text(view, R.id.tv_item_remain_dialog));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_order_limit_scanned_item_dialog).getVisibility());
        assertEquals("12.0", text(view, R.id.tv_order_limit_scanned_item_dialog));
    }

    /** Scans the item that has a value of its own; its new row must show what the stand-in stored. */
    static void scanItemAddedAtOnce(MerchantServer server, ScanListActivity prices, int document, int position) throws Exception {
        // In a price list this barcode is added without a dialog, with price 6. The server row and
        // the list row at position must match, and the row's comment line shows the stored
        // barcode.
        scanKeys(prices, "5209876543210");
        waitForServerRows(server, document, position + 1);
        JSONObject stored = serverRows(server, document).getJSONObject(position);
        assertEquals("6", stored.getString("SDI_PRICE"));
        Stub.waitFor("the new row", () -> prices.recyclerView.getChildCount() == position + 1);
        View row = DocumentListTest.row(prices.recyclerView, position);
        assertEquals("ΝΕΡΟ 1,5L ΕΞΑΔΑ", text(row, R.id.tv_title_list_items));
        assertEquals(stored.getString("SDI_BARCODE"), text(row, R.id.tv_comment_list_items));
        assertEquals("6.0", text(row, R.id.tv_number_list_items));
    }

    @Test
    public void priceListsShowAnItemAddedAtOnceAsItsOwnRow() throws Exception {
        MerchantServer server = Stub.server();
        // Document 20 is a second price list for user 1, so the list holds 2 documents. Position 0
        // is document 3 with one row, and position 1 is document 20, which is empty.
        addDocument(server, 20, 6, 1);
        scanItemAddedAtOnce(server, openDocument(0, "1234", 6, 2, 0, 1), 3, 1);

        // After a dialog save has made the first row, the item added at once must still arrive as
        // its own second row.
        ScanListActivity afterDialog = openDocument(0, "1234", 6, 2, 1, 0);
        AlertDialog dialog = itemDialog(afterDialog, "5201234567894");
        ((EditText) dialog.findViewById(R.id.et_quantity_dialog)).setText("1.99");
        dialog.findViewById(R.id.btn_add_item_dialog).performClick();
        Stub.waitFor("the dialog's row", () -> afterDialog.recyclerView.getChildCount() == 1);
        scanItemAddedAtOnce(server, afterDialog, 20, 1);
    }

    @Test
    public void quantityRulesRefuseNothingAndRepeatWhileHeld() throws Exception {
        Stub.server();
        ScanListActivity scan = openDocument(0, "1234", 1, 1, 0, 2);
        AlertDialog dialog = itemDialog(scan, "4001");
        EditText quantity = dialog.findViewById(R.id.et_quantity_dialog);
        // An empty field, a lone dot and 0 each give the quantity toast and keep the dialog open.
        // ShadowToast.reset between tries makes each check see a fresh toast.
        dialog.findViewById(R.id.btn_add_item_dialog).performClick();
        assertEquals("Εισάγετε ποσότητα είδους!", ShadowToast.getTextOfLatestToast());
        quantity.setText(".");
        ShadowToast.reset();
        dialog.findViewById(R.id.btn_add_item_dialog).performClick();
        assertEquals("Εισάγετε ποσότητα είδους!", ShadowToast.getTextOfLatestToast());
        quantity.setText("0");
        // A zero quantity turns the text red.
        assertEquals(Color.RED, quantity.getCurrentTextColor());
        ShadowToast.reset();
        dialog.findViewById(R.id.btn_add_item_dialog).performClick();
        assertEquals("Εισάγετε ποσότητα είδους!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Minus on 0 stays at 0.0 instead of going below zero.
        dialog.findViewById(R.id.btn_minus_dialog).performClick();
        assertEquals("0.0", quantity.getText().toString());

        View plus = dialog.findViewById(R.id.btn_add_dialog);
        // A long press starts repeating on plus, and 350 ms of looper time must add at least 3.
        // After ACTION_UP the next 500 ms add nothing, so release stops the repeat. The positive
        // value turns the text back to effective_blue.
        plus.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        double held = Double.parseDouble(quantity.getText().toString());
        assertTrue("repeated " + held, held >= 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(held, Double.parseDouble(quantity.getText().toString()), 0);
        assertEquals(getColor(R.color.effective_blue), quantity.getCurrentTextColor());
    }

    private static int getColor(int id) {
        // Looks up the colour resource through the application's resources, without a theme.
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    @Test
    public void withheldUpdateRightDisablesTheDialog() throws Exception {
        Stub.server();
        // Position 1's type 1 document has no rows. For this user every quantity control and the
        // save button in the dialog are disabled.
        ScanListActivity scan = openDocument(1, "5678", 1, 1, 0, 0);
        AlertDialog dialog = itemDialog(scan, "4001");
        assertFalse(dialog.findViewById(R.id.btn_add_dialog).isEnabled());
        assertFalse(dialog.findViewById(R.id.btn_minus_dialog).isEnabled());
        assertFalse(dialog.findViewById(R.id.btn_add_item_dialog).isEnabled());
        assertFalse(dialog.findViewById(R.id.et_quantity_dialog).isEnabled());
    }

    @Test
    public void tappingARowChangesItHereAndOnTheServer() throws Exception {
        MerchantServer server = Stub.server();
        ScanListActivity scan = openDocument(0, "1234", 1, 1, 0, 2);
        // Two long clicks leave no row selected, so the plain click that follows opens the row's
        // dialog instead of extending a selection.
        DocumentListTest.row(scan.recyclerView, 0).performLongClick();
        DocumentListTest.row(scan.recyclerView, 0).performLongClick();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        DocumentListTest.row(scan.recyclerView, 0).performClick();
        AlertDialog dialog = nextDialog(before);
        EditText quantity = dialog.findViewById(R.id.et_quantity_dialog);
        // The row's dialog opens with its current quantity, 12.0.
        assertEquals("12.0", quantity.getText().toString());
        quantity.setText("15");
        quantity.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Done in the quantity field saves 15. It is awaited on the server as 15, and the row then
        // shows 15.0.
        Stub.waitFor("the change on the server", () -> serverRows(server, 1).getJSONObject(0).getString("SDI_QUANT").equals("15"));
        assertEquals("15.0", text(DocumentListTest.row(scan.recyclerView, 0), R.id.tv_number_list_items));
    }

    @Test
    public void selectedRowsAreDeletedAfterConfirming() throws Exception {
        MerchantServer server = Stub.server();
        ScanListActivity scan = openDocument(0, "1234", 1, 1, 0, 2);
        // A long click starts selection, and a plain click then adds the second row. While rows
        // are selected, the menu hides info and shows delete.
        DocumentListTest.row(scan.recyclerView, 0).performLongClick();
        DocumentListTest.row(scan.recyclerView, 1).performClick();
        assertFalse(DocumentListTest.menu(scan, R.menu.scan_menu).findItem(R.id.scan_menu_info).isVisible());
        assertTrue(DocumentListTest.menu(scan, R.menu.scan_menu).findItem(R.id.scan_menu_delete).isVisible());
        shadowOf(scan).clickMenuItem(R.id.scan_menu_delete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Να διαγραφούν τα είδη;", shadowOf(confirm).getMessage().toString());
        // Confirming removes both rows from the server, after which the emptied list shows the
        // hint again.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForServerRows(server, 1, 0);
        Stub.waitFor("an empty list", () -> scan.item_list.isEmpty());
        assertEquals(View.VISIBLE, scan.findViewById(R.id.tv_what_to_do_hint).getVisibility());
    }

    @Test
    public void unknownBarcodeInAReceiveIsCreatedAndAdded() throws Exception {
        MerchantServer server = Stub.server();
        ScanListActivity scan = openDocument(0, "1234", 1, 1, 0, 2);
        // 999111 matches no item, so in a receive the unknown-item dialog's positive button is
        // enabled and leads to creating the item.
        AlertDialog notFound = itemDialog(scan, "999111");
        assertEquals("Άγνωστο Είδος", shadowOf(notFound).getTitle().toString());
        assertTrue(notFound.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        notFound.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AlertDialog newItem = nextDialog(notFound);
        assertEquals("999111", ((EditText) newItem.findViewById(R.id.et_new_item_barcode_new_item_dialog)).getText().toString());
        // The new-item dialog keeps its positive button off until both a description and a VAT
        // choice are set. The auto-name button fills only the description, so the button stays off
        // until vat_B is checked.
        assertFalse(newItem.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        newItem.findViewById(R.id.img_btn_auto_generate_doc_name_new_item_dialog).performClick();
        assertEquals("Άγνωστο Είδος - 3", ((EditText) newItem.findViewById(R.id.et_new_item_description_new_item_dialog)).getText().toString());
        assertFalse(newItem.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        ((RadioButton) newItem.findViewById(R.id.vat_B)).setChecked(true);
        assertTrue(newItem.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        newItem.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AlertDialog itemDialog = nextDialog(newItem);
        // Saving the new item opens the normal item dialog for it, and its quantity is saved like
        // any other row.
        assertEquals("Άγνωστο Είδος - 3", text(itemDialog.getWindow().getDecorView(), R.id.tv_item_description_dialog));
        ((EditText) itemDialog.findViewById(R.id.et_quantity_dialog)).setText("4");
        itemDialog.findViewById(R.id.btn_add_item_dialog).performClick();
        waitForServerRows(server, 1, 3);
        // The created item becomes the third server row, carrying the scanned barcode.
        assertEquals("999111", serverRows(server, 1).getJSONObject(2).getString("SDI_BARCODE"));
    }

    @Test
    public void unknownBarcodeElsewhereCannotBeAdded() throws Exception {
        Stub.server();
        ScanListActivity order = openDocument(0, "1234", 2, 1, 0, 0);
        AlertDialog notFound = itemDialog(order, "999111");
        assertNotSame(null, notFound);
        // In an order the unknown-item dialog still shows but its positive button is off, and the
        // last tone played has type 97.
        assertFalse(notFound.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        assertEquals(97, ShadowToneGenerator.getPlayedTones().get(ShadowToneGenerator.getPlayedTones().size() - 1).type());
    }
}
