/*
 * Tests ItemDetailsActivity, opened from the main menu or from a scan list row. A barcode can be
 * looked up by typing it or by scanner key events, and the results fill the cards, including a
 * barcode image that ZXing reads back. The tests also cover weighed items, negative stock, an
 * unknown barcode, printing a label, and a withheld print right.
 */
package com.example.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import merchant.MerchantServer;

@RunWith(RobolectricTestRunner.class)
public class ItemDetailsTest {

    /** Logs in and opens Item info from the main menu. */
    static ItemDetailsActivity openFromMenu(int user, String password) {
        MainActivity main = LoginTest.logIn(user, password);
        main.findViewById(R.id.layout_btn_item_data).performClick();
        return Stub.next(main, ItemDetailsActivity.class).get();
    }

    /**
     * After a look-up the barcode field is hidden, so the search menu item is clicked to show it
     * again before typing.
     */
    static void search(ItemDetailsActivity details, String barcode) {
        if (details.findViewById(R.id.layout_barcode_item_details_activity).getVisibility() != View.VISIBLE)
            shadowOf(details).clickMenuItem(R.id.scan_menu_search);
        EditText field = details.findViewById(R.id.et_barcode_item_details_activity);
        field.setText(barcode);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    static String text(ItemDetailsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    /** Reads the barcode that the image shows. */
    static Result decode(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
    }

    static void waitForItem(ItemDetailsActivity details, String description) {
        // Polled, because the look-up answers asynchronously; the description is the sign that the
        // item has arrived.
        Stub.waitFor(description, () -> text(details, R.id.tv_description_item_details_activity).equals(description));
    }

    @Test
    public void fromTheMenuItWaitsThenShowsTheItemOfABarcode() throws Exception {
        Stub.server();
        ItemDetailsActivity details = openFromMenu(0, "1234");
        assertEquals("Πληροφορίες Είδους", details.getSupportActionBar().getTitle().toString());
        // Before any search, the hint is shown and the stats card is invisible.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_what_to_do_hint_item_details_activity).getVisibility());
        assertEquals(View.INVISIBLE, details.findViewById(R.id.card_basic_stats_item_details_activity).getVisibility());
        search(details, "5201234567894");
        waitForItem(details, "ΓΑΛΑ ΦΡΕΣΚΟ 1L");
        assertEquals(View.GONE, details.findViewById(R.id.tv_what_to_do_hint_item_details_activity).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.card_basic_stats_item_details_activity).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.layout_barcode_item_details_activity).getVisibility());
        assertEquals("1.45€", text(details, R.id.btn_item_price_item_details_activity));
        assertEquals("1001", text(details, R.id.tv_item_code_item_details_activity));
        assertEquals("ΔΕΛ-100", text(details, R.id.tv_supp_code_item_details_activity));
        assertEquals("Τιμή 1,45€/λίτρο", text(details, R.id.tv_price_per_unit_item_details_activity));
        assertEquals("5201234567894", text(details, R.id.tv_barcode_number_item_details_activity));
        // Decoding the drawn image proves that both the format and the digits were rendered, not
        // just the text label.
        Result drawn = decode((ImageView) details.findViewById(R.id.img_barcode_item_details_activity));
        assertEquals(BarcodeFormat.EAN_13, drawn.getBarcodeFormat());
        assertEquals("5201234567894", drawn.getText());
        assertEquals("2 - 13.0%", text(details, R.id.tv_vat_value_item_details_activity));
        assertEquals("1.29€", text(details, R.id.tv_offer_item_price_item_details_activity));
        assertEquals("01-12-2026 - ", text(details, R.id.tv_offer_date_start_item_details_activity));
        assertEquals("24.00", text(details, R.id.tv_remain_item_details_activity));
        // Positive stock is shown in black; the coffee item below shows negative stock in red.
        assertEquals(Color.BLACK, ((TextView) details.findViewById(R.id.tv_remain_item_details_activity)).getCurrentTextColor());
        assertEquals("30-001 - ΓΑΛΑΚΤΟΚΟΜΙΚΗ Α.Ε.", text(details, R.id.tv_supplier_item_details_activity));
        assertEquals("Κατηγορία : ", text(details, R.id.tv_category1_headline_item_details_activity));
        assertEquals("01 - ΓΑΛΑΚΤΟΚΟΜΙΚΑ", text(details, R.id.tv_category1_item_details_activity));
        assertEquals(" : 2-4 °C", text(details, R.id.tv_it_text2_item_details_activity));
        assertEquals(View.INVISIBLE, details.findViewById(R.id.tv_item_plu_code_item_details_activity).getVisibility());
        assertEquals(View.INVISIBLE, details.findViewById(R.id.img_scale_item_details_activity).getVisibility());
    }

    @Test
    public void weighedNegativeStockAndEmptyCategoriesShowAsSuch() throws Exception {
        Stub.server();
        ItemDetailsActivity details = openFromMenu(0, "1234");
        search(details, "2001234");
        waitForItem(details, "ΦΕΤΑ ΒΑΡΕΛΙΣΙΑ");
        // A weighed item shows the scale icon and its PLU code, and a missing third category is
        // hidden.
        assertEquals(View.VISIBLE, details.findViewById(R.id.img_scale_item_details_activity).getVisibility());
        assertEquals("1234", text(details, R.id.tv_item_plu_code_item_details_activity));
        assertEquals(View.INVISIBLE, details.findViewById(R.id.tv_category3_item_details_activity).getVisibility());

        search(details, "520000000001");
        waitForItem(details, "ΚΑΦΕΣ ΕΛΛΗΝΙΚΟΣ 194g");
        assertEquals(View.INVISIBLE, details.findViewById(R.id.img_scale_item_details_activity).getVisibility());
        assertEquals("-3.00", text(details, R.id.tv_remain_item_details_activity));
        assertEquals(Color.RED, ((TextView) details.findViewById(R.id.tv_remain_item_details_activity)).getCurrentTextColor());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_category1_item_details_activity).getVisibility());
        assertEquals(View.INVISIBLE, details.findViewById(R.id.tv_category2_item_details_activity).getVisibility());

        // The reset makes the wait match only a toast from this search. A failed look-up also
        // keeps the previous item on screen.
        ShadowToast.reset();
        search(details, "999111");
        Stub.waitFor("not found", () -> "Το είδος δεν βρέθηκε".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ΚΑΦΕΣ ΕΛΛΗΝΙΚΟΣ 194g", text(details, R.id.tv_description_item_details_activity));
    }

    @Test
    public void scannerKeysLookUpAndCardsOpenAndClose() throws Exception {
        Stub.server();
        ItemDetailsActivity details = openFromMenu(0, "1234");
        for (char digit : "4001".toCharArray()) {
            // Mimics a scanner typing: each digit is sent as KEYCODE_0 plus its value, so '4'
            // becomes KEYCODE_0 + 4, and ENTER then looks up "4001".
            int code = KeyEvent.KEYCODE_0 + (digit - '0');
            details.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
        details.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitForItem(details, "ΣΑΚΟΥΛΑ ΜΕΤΑΦΟΡΑΣ");
        View expandable = details.findViewById(R.id.card_economical_stats_expandable_layout_item_details_activity);
        assertEquals(View.GONE, expandable.getVisibility());
        // Each click on the card toggles its expandable part between gone and visible.
        details.findViewById(R.id.card_economical_stats_item_details_activity).performClick();
        assertEquals(View.VISIBLE, expandable.getVisibility());
        details.findViewById(R.id.card_economical_stats_item_details_activity).performClick();
        assertEquals(View.GONE, expandable.getVisibility());
    }

    @Test
    public void printSendsTheShownItemsLabelToThePrinter() throws Exception {
        MerchantServer server = Stub.server();
        ItemDetailsActivity details = openFromMenu(0, "1234");
        search(details, "2001234");
        waitForItem(details, "ΦΕΤΑ ΒΑΡΕΛΙΣΙΑ");
        assertEquals(View.VISIBLE, details.findViewById(R.id.img_button_print_item_details_activity).getVisibility());
        details.findViewById(R.id.img_button_print_item_details_activity).performClick();
        // Polled, because printing happens off the main thread; server.printer.printed records
        // each label sent.
        Stub.waitFor("the label", () -> server.printer.printed.size() == 1);
        assertTrue(server.printer.printed.get(0).startsWith("2001234 | ΦΕΤΑ ΒΑΡΕΛΙΣΙΑ"));

        // Pointing server_ip at an address nobody answers makes the second print fail and show the
        // error toast.
        Stub.prefs().edit().putString("server_ip", "127.0.0.2").commit();
        details.findViewById(R.id.img_button_print_item_details_activity).performClick();
        Stub.waitFor("the failure toast", () -> "Σφάλμα κατά την εκτύπωση!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withheldPrintRightHidesPrintEvenAfterALookUp() throws Exception {
        Stub.server();
        ItemDetailsActivity details = openFromMenu(1, "5678");
        search(details, "4001");
        waitForItem(details, "ΣΑΚΟΥΛΑ ΜΕΤΑΦΟΡΑΣ");
        // A look-up must not reveal the print button for a user without the print right.
        assertEquals(View.GONE, details.findViewById(R.id.img_button_print_item_details_activity).getVisibility());
    }

    @Test
    public void fromADocumentRowItLooksTheRowUpAtOnce() throws Exception {
        Stub.server();
        ScanListActivity scan = ScanListTest.openDocument(0, "1234", 1, 1, 0, 2);
        DocumentListTest.row(scan.recyclerView, 1).performLongClick();
        assertTrue(DocumentListTest.menu(scan, R.menu.scan_menu).findItem(R.id.scan_menu_info).isVisible());
        // The info item stores the selected row's barcode in info_barcode before opening details,
        // which then looks it up with no search.
        shadowOf(scan).clickMenuItem(R.id.scan_menu_info);
        assertEquals("2001234", Stub.prefs().getString("info_barcode", ""));
        ItemDetailsActivity details = Stub.next(scan, ItemDetailsActivity.class).get();
        waitForItem(details, "ΦΕΤΑ ΒΑΡΕΛΙΣΙΑ");
    }
}
