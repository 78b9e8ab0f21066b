/*
 * Tests DocumentListActivity, reached through login and a main-menu button: listing, creating,
 * renaming, deleting, reopening, and rights that are withheld. Other test classes call its static
 * helpers to open a list, fetch a row view, prepare a menu and find a document on the server.
 */
package com.example.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import merchant.MerchantServer;

@RunWith(RobolectricTestRunner.class)
public class DocumentListTest {
    /**
     * Indexed by document type, so JOBS[type] is that type's main-menu button. Entries 0 and 4
     * hold 0, which names no view, so open cannot be used for those types.
     */
    static final int[] JOBS = {0, R.id.layout_btn_receive, R.id.layout_btn_order, R.id.layout_btn_invoicing, 0,
            R.id.layout_btn_tags, R.id.layout_btn_refresh_prices, R.id.layout_btn_stocktaking, R.id.layout_btn_deltia};

    /** Logs in and opens the document list of one type from the main menu; waits for its rows. */
    static ActivityController<DocumentListActivity> open(int user, String password, int type, int rows) {
        MainActivity main = LoginTest.logIn(user, password);
        main.findViewById(JOBS[type]).performClick();
        ActivityController<DocumentListActivity> list = Stub.next(main, DocumentListActivity.class);
        // Polled until the recycler shows exactly rows children, because the documents load after
        // the screen starts.
        Stub.waitFor(rows + " documents", () -> list.get().recyclerView.getChildCount() == rows);
        return list;
    }

    static View row(RecyclerView recycler, int position) {
        // Idling first lets pending adapter changes be laid out. findViewHolderForAdapterPosition
        // gives null for a position that is not laid out, which makes this call fail.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static Menu menu(android.app.Activity activity, int menuRes) {
        // A fresh MenuBuilder plus an onPrepareOptionsMenu call shows the visibility and titles
        // the activity would set for the current selection, without the real action bar.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.getMenuInflater().inflate(menuRes, menu);
        activity.onPrepareOptionsMenu(menu);
        return menu;
    }

    /**
     * Linear search by SD_ID; null once the server no longer holds that document.
     */
    static JSONObject serverDocument(MerchantServer server, int id) throws Exception {
        JSONArray docs = server.documents();
        for (int i = 0; i < docs.length(); i++)
            if (docs.getJSONObject(i).getInt("SD_ID") == id)
                return docs.getJSONObject(i);
        return null;
    }

    @Test
    public void listShowsTheUsersDocumentsOfTheType() throws Exception {
        Stub.server();
        DocumentListActivity list = open(0, "1234", 1, 1).get();
        View row = row(list.recyclerView, 0);
        assertEquals("Παραλαβή", list.getTitle().toString());
        assertEquals("Παραλαβή - 1", ((TextView) row.findViewById(R.id.tv_title_list_items)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_comment_list_items)).getText().toString().endsWith("day 14/12/2026"));
        // The number is the document's item count, as the reload test shows by removing one item
        // and then expecting "1".
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_number_list_items)).getText().toString());
    }

    @Test
    public void newDocumentIsNumberedCreatedAndOpened() throws Exception {
        MerchantServer server = Stub.server();
        DocumentListActivity list = open(0, "1234", 1, 1).get();
        list.findViewById(R.id.btn_new_file_file_list_activity).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Button create = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Create stays disabled until a name is present.
        assertFalse(create.isEnabled());
        Spinner warehouses = dialog.findViewById(R.id.spinner_warehouse_new_doc_dialog);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.spinner_card_new_doc_dialog).getVisibility());
        assertEquals("ΚΑΤΑΣΤΗΜΑ", warehouses.getSelectedItem());
        // Position 2 is checked below as warehouse id 3, both in the extras and on the server.
        warehouses.setSelection(2);
        EditText name = dialog.findViewById(R.id.et_new_doc_name_new_doc_dialog);
        // Done with an empty name must keep the dialog open instead of creating.
        name.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.img_btn_auto_generate_doc_name_new_doc_dialog).performClick();
        // Polled, because the generated name comes back from the server.
        Stub.waitFor("the next number", () -> name.getText().toString().equals("Παραλαβή - 5"));
        assertTrue(create.isEnabled());
        create.performClick();
        ScanListActivity scan = Stub.next(list, ScanListActivity.class).get();
        assertEquals(5, scan.getIntent().getIntExtra("doc_id", 0));
        assertEquals(3, scan.getIntent().getIntExtra("wh_id", 0));
        assertEquals("Παραλαβή - 5", serverDocument(server, 5).getString("SD_NAME"));
        assertEquals(3, serverDocument(server, 5).getInt("WH_ID"));
    }

    @Test
    public void labelsAndPriceListsUseTheFirstWarehouseWithoutAsking() throws Exception {
        MerchantServer server = Stub.server();
        DocumentListActivity list = open(0, "1234", 6, 1).get();
        list.findViewById(R.id.btn_new_file_file_list_activity).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // For type 6 the warehouse card is hidden, and the new document gets WH_ID 1 without a
        // choice.
        assertEquals(View.GONE, dialog.findViewById(R.id.spinner_card_new_doc_dialog).getVisibility());
        EditText name = dialog.findViewById(R.id.et_new_doc_name_new_doc_dialog);
        name.setText("Τιμές Δεκεμβρίου");
        name.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        Stub.next(list, ScanListActivity.class);
        assertEquals(1, serverDocument(server, 5).getInt("WH_ID"));
    }

    @Test
    public void longPressSelectsAndRenameRenamesHereAndOnTheServer() throws Exception {
        MerchantServer server = Stub.server();
        DocumentListActivity list = open(0, "1234", 1, 1).get();
        row(list.recyclerView, 0).performLongClick();
        // With one row selected, rename is offered and the counter shows "1", while the
        // new-document button is hidden.
        Menu menu = menu(list, R.menu.doc_list_menu);
        assertTrue(menu.findItem(R.id.doc_list_menu_rename).isVisible());
        assertEquals("1", menu.findItem(R.id.doc_list_menu_counter).getTitle().toString());
        assertEquals(View.GONE, list.findViewById(R.id.btn_new_file_file_list_activity).getVisibility());
        shadowOf(list).clickMenuItem(R.id.doc_list_menu_rename);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = dialog.findViewById(R.id.et_new_doc_name_new_doc_dialog);
        name.setText("");
        // An empty rename is refused: the dialog stays open and the list keeps the old name.
        name.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertTrue(dialog.isShowing());
        assertEquals("Παραλαβή - 1", list.doc_list.get(0).getDoc_name());
        name.setText("Παραλαβή Δευτέρας");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The server is polled first, then the row is checked to show the new name, and the
        // new-document button returns once the selection ends.
        Stub.waitFor("rename on the server", () -> serverDocument(server, 1).getString("SD_NAME").equals("Παραλαβή Δευτέρας"));
        assertEquals("Παραλαβή Δευτέρας", ((TextView) row(list.recyclerView, 0).findViewById(R.id.tv_title_list_items)).getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.btn_new_file_file_list_activity).getVisibility());
    }

    @Test
    public void selectedDocumentsAreDeletedAfterConfirming() throws Exception {
        MerchantServer server = Stub.server();
        // A second type-1 document of USER_ID 1 makes two rows, so two can be selected.
        server.documents().put(new JSONObject("{\"SD_ID\": 9, \"SD_NAME\": \"Δεύτερη\", \"SD_DATE\": \"18-12-2026\", \"SD_TIME\": \"10:00\","
                + " \"SD_STATUS\": 0, \"SD_TYPE\": 1, \"USER_ID\": 1, \"WH_ID\": 2, \"ITEMS\": []}"));
        DocumentListActivity list = open(0, "1234", 1, 2).get();
        row(list.recyclerView, 0).performLongClick();
        row(list.recyclerView, 1).performClick();
        // With two rows selected, rename is hidden.
        assertFalse(menu(list, R.menu.doc_list_menu).findItem(R.id.doc_list_menu_rename).isVisible());
        shadowOf(list).clickMenuItem(R.id.doc_list_menu_delete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Να διαγραφούν οι παραλαβές;", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The list empties only after confirming, and both ids are then gone from the server.
        Stub.waitFor("both deleted", () -> list.doc_list.isEmpty());
        assertNull(serverDocument(server, 1));
        assertNull(serverDocument(server, 9));
    }

    @Test
    public void tapOpensTheDocumentAndComingBackReloads() throws Exception {
        MerchantServer server = Stub.server();
        ActivityController<DocumentListActivity> controller = open(0, "1234", 1, 1);
        DocumentListActivity list = controller.get();
        row(list.recyclerView, 0).performClick();
        Intent intent = Stub.nextScreen(list);
        assertEquals(1, intent.getIntExtra("doc_id", 0));
        assertEquals("Παραλαβή - 1", intent.getStringExtra("doc_name"));
        // For this user and type, update_right arrives false.
        assertFalse(intent.getBooleanExtra("update_right", true));
        serverDocument(server, 1).getJSONArray("ITEMS").remove(0);
        // Pausing and resuming must reload from the server, so the removed item lowers the count
        // from 2 to 1.
        controller.pause().resume();
        Stub.waitFor("the reloaded count", () -> list.recyclerView.getChildCount() == 1
                && "1".equals(((TextView) row(list.recyclerView, 0).findViewById(R.id.tv_number_list_items)).getText().toString()));
    }

    @Test
    public void withheldRightsHideOrStopTheirActions() throws Exception {
        Stub.server();
        // User 1 lacks the create, rename and delete rights for type 1.
        DocumentListActivity receive = open(1, "5678", 1, 1).get();
        assertEquals(View.GONE, receive.findViewById(R.id.btn_new_file_file_list_activity).getVisibility());
        row(receive.recyclerView, 0).performLongClick();
        Menu menu = menu(receive, R.menu.doc_list_menu);
        assertFalse(menu.findItem(R.id.doc_list_menu_rename).isVisible());
        assertFalse(menu.findItem(R.id.doc_list_menu_delete).isVisible());
        // The first back press only clears the selection; the second one finishes the screen.
        receive.onBackPressed();
        assertFalse(receive.isFinishing());
        assertEquals(0, receive.adapter.getSelectedItemCount());
        assertEquals(View.GONE, receive.findViewById(R.id.btn_new_file_file_list_activity).getVisibility());
        receive.onBackPressed();
        assertTrue(receive.isFinishing());

        // A type-2 document gives user 1's order list a row to tap.
        Stub.server().documents().put(new JSONObject("{\"SD_ID\": 9, \"SD_NAME\": \"Π\", \"SD_DATE\": \"18-12-2026\", \"SD_TIME\": \"10:00\","
                + " \"SD_STATUS\": 0, \"SD_TYPE\": 2, \"USER_ID\": 2, \"WH_ID\": 2, \"ITEMS\": []}"));
        DocumentListActivity order = open(1, "5678", 2, 1).get();
        row(order.recyclerView, 0).performClick();
        // Without the right to open, a tap starts no screen.
        assertNull(Stub.nextScreen(order));
    }
}
