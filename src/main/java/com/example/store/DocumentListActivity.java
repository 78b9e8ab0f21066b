/*
 * Shows the documents of one type for the current user, fetched from the REST service, and lets
 * the user create, rename, delete and open them. onCreate reads the document type, user id, job
 * rights and vibration time, applies the rights, then calls loadDocs, whose response createDocList
 * parses into doc_list, the list the RecyclerListAdapter was built on. Row taps and long-presses
 * come back from the adapter through onListItemClick and onContinuousListItemClick, which switch
 * selection mode; that mode drives isOptionsMenuVisible, the options menu and the bar colours. The
 * new-document and rename dialogs share one layout and rebind the same widget fields each time
 * they are shown, so the dialog methods always read whichever dialog was opened last.
 */
package com.example.store;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the adapter's row click callbacks; selection state itself is kept in the adapter and
 * read back through getSelectedItems and getSelectedItemCount.
 */
public class DocumentListActivity extends BaseActivity implements RecyclerListAdapter.OnRecyclerItemListeners {

    /**
     * Handed to the adapter at creation. Positions from the adapter are used directly as indexes
     * into this list, so rows must stay in the same order as shown.
     */
    List<Document> doc_list = new LinkedList<>();
    RecyclerView recyclerView;
    RecyclerListAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;
    FloatingActionButton btn_new_file;
    /**
     * dialog is reassigned by both the delete confirmation and the new-document dialog;
     * createNewDoc later looks up a view inside whichever one it holds. updateDialog belongs to
     * renaming only.
     */
    AlertDialog dialog, updateDialog;
    /**
     * These widget fields point into the dialog shown most recently and are looked up again after
     * each show().
     */
    ImageButton auto_generate_doc_name_btn;
    TextView tv_new_doc_header_dialog;
    ImageView dialog_img;
    EditText et_doc_name;
    ProgressBar progressBar;
    ActionBar actionBar;
    String user_id;
    MyKeyboardAppearance myKeyboardAppearance;
    Spinner warehouse_spinner;
    /**
     * doc_type_id defaults to -1 and is used as a 1-based index into the string arrays
     * (doc_type_id-1), so type 3 reads element 2.
     */
    int doc_type_id, vibrationTimeMillis;
    CardView spinner_card;
    Vibrator vibrator;
    /**
     * Rebuilt from the "warehouse_info" preference each time the new-document dialog opens; the
     * spinner's selected position indexes this list.
     */
    List<Warehouse> wh_list = new LinkedList<>();
    /**
     * insertOff, selectOff, updateOff and deleteOff are true when the matching right is withheld.
     * isOptionsMenuVisible is true while rows are being selected.
     */
    boolean isOptionsMenuVisible = false, wasPaused = false, insertOff = false, updateOff = false, deleteOff = false, selectOff = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_list);

        // One preferences file holds the document type name, user id, type id and job rights set
        // by other screens.
        SharedPreferences sharedPreferences = getSharedPreferences("com.example.store",MODE_PRIVATE);
        setTitle(sharedPreferences.getString("doc_type",""));

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Every tap handled here vibrates for this length, taken from the application object.
        vibrationTimeMillis = ((MyAppVariables) getApplication()).getVibrationTimeMillis();

        user_id = sharedPreferences.getString("user_id","-1");
        doc_type_id = sharedPreferences.getInt("doc_type_id",-1);

        String jobRights = sharedPreferences.getString("job_rights","");

        btn_new_file = findViewById(R.id.btn_new_file_file_list_activity);

        recyclerView = findViewById(R.id.recycler_item_file_list_activity);
        swipeRefreshLayout = findViewById(R.id.document_list_refresh_layout);
        adapter = new RecyclerListAdapter(doc_list,this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        myKeyboardAppearance = new MyKeyboardAppearance(this,et_doc_name);

        // Both fields hold an empty dialog until a dialog method replaces them.
        dialog = new AlertDialog.Builder(this).create();
        updateDialog = new AlertDialog.Builder(this).create();

        // A JSONException thrown while building the dialog is ignored and no dialog fields are
        // updated beyond that point.
        btn_new_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(vibrationTimeMillis);
                try {
                    newFileAlertDialog();
                } catch (JSONException ignored) {
                }
            }
        });

        // The rows are cleared and redrawn empty before the reload; the refresh indicator is
        // stopped as soon as the request is sent, not when the response arrives.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doc_list.clear();
                adapter.notifyDataSetChanged();
                loadDocs();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // Rights are applied before the first load, so the new-file button is already hidden when
        // the list appears.
        setRights(jobRights);
        loadDocs();

    }

    /**
     * Reads UR_INSERT, UR_SELECT, UR_UPDATE and UR_DELETE from a JSON object in that order; 0
     * withholds the right. Flags are only ever set to true here. A missing key throws and stops
     * the later checks, so {"UR_INSERT":1,"UR_SELECT":0} sets selectOff and leaves update and
     * delete allowed. Text that is not a JSON object throws at once and leaves every flag as it
     * was.
     */
    private void setRights(String rights){
        try {
            JSONObject json = new JSONObject(rights);

            if(json.getInt("UR_INSERT")==0) { insertOff = true; btn_new_file.setVisibility(View.GONE); }
            if(json.getInt("UR_SELECT")==0) selectOff = true;
            if(json.getInt("UR_UPDATE")==0) updateOff = true;
            if(json.getInt("UR_DELETE")==0) deleteOff = true;
        }
        catch (JSONException ignored){}


    }

    /**
     * Calls createDocList on the main thread, where the list is read and drawn. A JSON, date or
     * number parse error is only printed, and rows parsed before it stay in doc_list.
     */
    private void loadDocs() {
        MyRestApi API = new MyRestApi(DocumentListActivity.this, findViewById(R.id.document_list_constraint_layout));
        // Requests the documents of this type for this user; onError leaves the list as it is.
        API.GetDocuments(doc_type_id, user_id, new RestCallBack() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(Response response) throws IOException {
                // The body is read on the callback's thread before switching to the main thread,
                // since reading it can throw IOException.
                String response_body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            createDocList(response_body);
                        } catch (JSONException | ParseException | NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The keyboard is hidden each time the screen comes back.
        myKeyboardAppearance.keyboardAlwaysHidden();

        // Only a resume that follows a pause reloads; onCreate has already called loadDocs, so the
        // first resume does not load twice.
        if (wasPaused){
            doc_list.clear();
            // The adapter's own list field is cleared as well before reloading.
            adapter.doc_list.clear();
            recyclerView.setAdapter(adapter);
            loadDocs();
            recyclerView.setAdapter(adapter);
            // Rights are read again from preferences on return; since setRights only turns flags
            // on, a right withheld earlier stays withheld.
            SharedPreferences sharedPreferences = getSharedPreferences("com.example.store", MODE_PRIVATE);
            String rights = sharedPreferences.getString("job_rights","");
            setRights(rights);
        }
        wasPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        wasPaused = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.doc_list_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu selection vibrates, including the home arrow.
        vibrator.vibrate(vibrationTimeMillis);
        if (item.getItemId() == android.R.id.home)
            onHomeSelected();
        else if (item.getItemId() == R.id.doc_list_menu_rename)
            onRenameSelected();
        else if (item.getItemId() == R.id.doc_list_menu_delete)
            onDeleteSelected();
        // The item is always passed on to the base class as well.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Renaming works only with exactly one row selected; that position is both the row to edit and
     * the one the adapter is told changed.
     */
    private void onRenameSelected() {
        List<Integer> selected = adapter.getSelectedItems();
        if (selected.size() == 1) {
            startUpdateFileDialog(doc_list.get(selected.get(0)), selected.get(0));
        }
    }

    private void onHomeSelected() {
        // Home and back first leave selection mode when rows are selected; only with nothing
        // selected do they close the screen.
        if (adapter.getSelectedItemCount() > 0){
            changeVisibilityOnSelectionModeChange(false);
        }
        else
            finish();
    }

    //alert dialogue
    private void onDeleteSelected() {
        // Builds a confirmation whose positive button deletes every selected document.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("Αποδοχή", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                vibrator.vibrate(vibrationTimeMillis);
                // Positions are read before stopSelectingMode, which on the main thread runs at
                // once and calls disableSelectionMode on the adapter.
                List<Integer> selected = adapter.getSelectedItems();
                stopSelectingMode();
                for (int i = 0; i < selected.size(); i++) {
                    // Each document gets its own delete request; DeleteDoc removes rows by object
                    // as each succeeds, so earlier removals shifting positions do not matter.
                    DeleteDoc(doc_list.get(selected.get(i)));
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("Ακυρο", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // The message is chosen by count and by type, e.g. one selected row of type 2 uses element
        // 1 of the singular array.
        if (adapter.getSelectedItemCount() == 1) {
            builder.setMessage("Να διαγραφεί " + getResources().getStringArray(R.array.delete_docs_message_singular)[doc_type_id-1] + ";");
        } else {
            builder.setMessage("Να διαγραφούν " + getResources().getStringArray(R.array.delete_docs_message_plural)[doc_type_id-1] + ";");
        }
        dialog = builder.create();
        dialog.show();

        // The dialog's buttons exist only after show(), so they are coloured afterwards.
        Button button_positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button button_negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        button_positive.setTextColor(getResources().getColor(R.color.effective_orange));
        button_negative.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // With two rows selected, delete and the counter show and rename hides; with none
        // selected, all three hide. The counter's title is the selected count.
        MenuItem deleteItem = menu.findItem(R.id.doc_list_menu_delete);
        MenuItem renameItem = menu.findItem(R.id.doc_list_menu_rename);
        MenuItem counterItem = menu.findItem(R.id.doc_list_menu_counter);
        // A withheld right hides its item whatever the selection is.
        if(deleteOff){
            deleteItem.setVisible(false);
        }
        else
            deleteItem.setVisible(isOptionsMenuVisible);

        if(updateOff){
            renameItem.setVisible(false);
        }
        else
            renameItem.setVisible(isOptionsMenuVisible && adapter.getSelectedItemCount() <= 1);
        counterItem.setVisible(isOptionsMenuVisible);
        counterItem.setTitle(String.valueOf(adapter.getSelectedItemCount()));

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        onHomeSelected();
    }

    /**
     * Wrapped in runOnUiThread so it can be called from network callbacks; on the main thread the
     * runnable runs immediately.
     */
    private void stopSelectingMode() {
        DocumentListActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                changeVisibilityOnSelectionModeChange(false);
                adapter.disableSelectionMode();
                isOptionsMenuVisible = false;
                invalidateOptionsMenu();
            }
        });
    }

    /**
     * Orange marks selection mode and blue normal mode. The action bar is recoloured either way,
     * but the status bar only while MyAppVariables2 reports a connection.
     */
    private void setActionBarColor(Boolean selection) {

        Window window = getWindow();
        // Setting this flag lets setStatusBarColor take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        final MyAppVariables2 globalVariable = MyAppVariables2.getInstance();

        if (selection) {
            if (globalVariable.isConnected())
                window.setStatusBarColor(getResources().getColor(R.color.effective_orange));
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.effective_orange)));
        } else {
            if (globalVariable.isConnected())
                window.setStatusBarColor(getResources().getColor(R.color.effective_blue));
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.effective_blue)));
        }
    }

    /**
     * Chooses the dialog icon by type id; ids not listed keep the layout's image, though the black
     * tint below is still applied.
     */
    private void addImageToDialog() {
        switch (doc_type_id) {
            case 1:
                dialog_img.setImageResource(R.drawable.truck_48);
                break;
            case 2:
                dialog_img.setImageResource(R.drawable.order_48px);
                break;
            case 3:
                dialog_img.setImageResource(R.drawable.invoicing);
                break;
            case 5:
                dialog_img.setImageResource(R.drawable.table_column);
                break;
            case 6:
                dialog_img.setImageResource(R.drawable.refresh);
                break;
            case 8:
                dialog_img.setImageResource(R.drawable.deltia);
                break;
            case 7:
                dialog_img.setImageResource(R.drawable.inventory_48px);
                break;
        }

        dialog_img.setColorFilter(getResources().getColor(R.color.black));
    }


    //Dialog for new file
    private void newFileAlertDialog() throws JSONException {
        // Opens the new-document dialog; confirming posts the document and, on success, opens it
        // in ScanListActivity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("Δημιουργία", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                vibrator.vibrate(vibrationTimeMillis);
                // Labels and price-list documents, or a user with one warehouse, always use the
                // first warehouse; otherwise the spinner position picks from wh_list. spinnerWH
                // hides the spinner in exactly these cases.
                if (doc_type_id == DocumentsEnum.Labels.doc_index || doc_type_id == DocumentsEnum.Price_list.doc_index || wh_list.size() == 1)
                    createNewDoc(et_doc_name.getText().toString(), doc_type_id, wh_list.get(0).getWh_id());
                else
                    createNewDoc(et_doc_name.getText().toString(), doc_type_id, wh_list.get(warehouse_spinner.getSelectedItemPosition()).getWh_id());

                dialog.dismiss();
            }
        });
        builder.setNegativeButton("Άκυρο", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                vibrator.vibrate(vibrationTimeMillis);
                dialog.dismiss();
                myKeyboardAppearance.keyboardAlwaysHidden();
            }
        });

        // The same layout serves the rename dialog, which hides the parts it does not use.
        builder.setView(R.layout.dialog_new_doc);

        dialog = builder.create();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so only the buttons or the keyboard's Done action close it.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
        // The layout's views can only be looked up once the dialog has been shown.
        dialog.show();

        auto_generate_doc_name_btn = dialog.findViewById(R.id.img_btn_auto_generate_doc_name_new_doc_dialog);
        spinner_card = dialog.findViewById(R.id.spinner_card_new_doc_dialog);
        warehouse_spinner = dialog.findViewById(R.id.spinner_warehouse_new_doc_dialog);
        dialog_img = dialog.findViewById(R.id.img_new_doc_dialog);

        Button confirm_btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negative_btn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        tv_new_doc_header_dialog = dialog.findViewById(R.id.tv_headline_new_doc_dialog);
        et_doc_name = dialog.findViewById(R.id.et_new_doc_name_new_doc_dialog);

        // The headline comes from new_doc_name at index doc_type_id-1, the same text
        // setNewDocNameMethod puts in front of the sequence number.
        tv_new_doc_header_dialog.setText(getResources().getStringArray(R.array.new_doc_name)[doc_type_id-1]);

        // Cleared first so reopening the dialog does not append the warehouses a second time.
        wh_list.clear();
        // spinnerWH checks wh_list's size, so it must run after the list is filled.
        createSpinnerAdapter();
        spinnerWH();

        addImageToDialog();

        confirm_btn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Confirm starts disabled and grey; the text watcher below enables it once the name is not
        // empty.
        confirm_btn.setEnabled(false);
        confirm_btn.setTextColor(getResources().getColor(R.color.gray));
        negative_btn.setTextColor(getResources().getColor(R.color.black));
        auto_generate_doc_name_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(vibrationTimeMillis);
                setNewDocNameMethod();
            }
        });
        et_doc_name.requestFocus();
        SharedPreferences sharedPreferences = getSharedPreferences("com.example.store", MODE_PRIVATE);
        // keyboard_switch defaults to true, so the keyboard opens unless the user turned it off.
        boolean keyboardOn = sharedPreferences.getBoolean("keyboard_switch", true);

        if (keyboardOn) {
            myKeyboardAppearance.keyboardChange();
        }

        // The keyboard is hidden however the dialog closes, including the dismiss calls after
        // confirming.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                myKeyboardAppearance.keyboardAlwaysHidden();
            }
        });

        et_doc_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Any editor action other than Done is ignored, and so is Done on an empty
                    // name, as the disabled button is. Returning false lets the field's default
                    // handling run as well.
                    if (actionId == EditorInfo.IME_ACTION_DONE && !et_doc_name.getText().toString().isEmpty()) {
                        if (doc_type_id == DocumentsEnum.Labels.doc_index || doc_type_id == DocumentsEnum.Price_list.doc_index || wh_list.size() == 1)
                            createNewDoc(et_doc_name.getText().toString(), doc_type_id, wh_list.get(0).getWh_id());
                        else
                            createNewDoc(et_doc_name.getText().toString(), doc_type_id, wh_list.get(warehouse_spinner.getSelectedItemPosition()).getWh_id());

                        dialog.dismiss();
                    }
                    return false;
                }
            });

        // Keeps the confirm button's state and colour matching whether the name field is empty.
        et_doc_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_doc_name.getText().toString().isEmpty()) {
                    confirm_btn.setEnabled(false);
                    confirm_btn.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    confirm_btn.setEnabled(true);
                    confirm_btn.setTextColor(getResources().getColor(R.color.effective_orange));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //Visibility of spinner
    private void spinnerWH(){
        // Only ever hides the spinner; in every other case it keeps the visibility set in the
        // layout.
        if(doc_type_id == DocumentsEnum.Labels.doc_index || doc_type_id == DocumentsEnum.Price_list.doc_index || wh_list.size() == 1)
            spinner_card.setVisibility(View.GONE);
    }

    /**
     * Asks the server for the next sequence number and fills the name field with the headline, " -
     * " and DOC_SEQ; a DOC_SEQ of 17 gives the headline followed by " - 17". A failed request or
     * unreadable JSON leaves the field unchanged.
     */
    private void setNewDocNameMethod() {
        MyRestApi API = new MyRestApi(DocumentListActivity.this, null);
        API.GetNextDocNo(new RestCallBack() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(Response response) throws IOException {
                String response_string = response.body().string();
                DocumentListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONArray jsonArray = null;
                        try {
                            jsonArray = new JSONArray(response_string);
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            et_doc_name.setText(getResources().getStringArray(R.array.new_doc_name)[doc_type_id-1] + " - " + jsonObject.getString("DOC_SEQ"));
                            // Moves the cursor to the end so typing continues after the number.
                            et_doc_name.setSelection(et_doc_name.getText().toString().length());
                        } catch (JSONException ignored) {
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds the spinner labels and wh_list in the same order, so a spinner position is a wh_list
     * index. Preselects the last warehouse whose WH_LOCAL is "T", otherwise the first: with three
     * warehouses and only the second local, selection is 1. A parse error leaves earlier
     * warehouses in wh_list and skips setting the spinner's adapter.
     */
    private void createSpinnerAdapter() throws JSONException {
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("com.example.store", MODE_PRIVATE);
            String warehouse_spinner_info = sharedPreferences.getString("warehouse_info", "");
            JSONArray jsonArray = new JSONArray(warehouse_spinner_info);

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item);

            int index =0;

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                dataAdapter.add(object.getString("WH_DESC"));
                Warehouse warehouse = new Warehouse(object.getInt("WH_ID"), object.getString("WH_CODE"), object.getString("WH_DESC"), object.getString("WH_LOCAL"));
                wh_list.add(warehouse);
                if(warehouse.getWh_local().equals("T")) index = i;
            }

            warehouse_spinner.setAdapter(dataAdapter);
            warehouse_spinner.setSelection(index);
        } catch (JSONException e) {

        }
    }

    //Creating new Doc
    private void createNewDoc(String doc_name, int doc_type, final int WH) {
        // Every field is sent as a string and the status always starts at "0".
        final JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("SD_NAME", doc_name);
            jsonObject.put("SD_STATUS", "0");
            jsonObject.put("SD_TYPE", String.valueOf(doc_type));
            jsonObject.put("USER_ID", user_id);
            jsonObject.put("WH_ID", String.valueOf(WH));
        } catch (JSONException ignored) { }

        // The view passed in is looked up in the current value of dialog, the new-document dialog
        // at this point.
        MyRestApi API = new MyRestApi(DocumentListActivity.this, dialog.findViewById(R.id.new_doc_layout_dialog));
        API.PostNewDoc(jsonObject.toString(), new RestCallBack() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(Response response) throws IOException {

                String response_body = response.body().string() ;
                try {
                    // The server's reply must be an object with an integer DOCID; a reply without
                    // it is printed and the document is not opened.
                    final int docid = getDocID(response_body);

                    // The name passed on is read from the field when the response arrives.
                    startScanListActivity( docid,et_doc_name.getText().toString(), WH);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
    }

    private int getDocID(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        return jsonObject.getInt("DOCID");
    }

    //Receiving file list
    private void createDocList(String response_body) throws JSONException, ParseException {
        // Runs on the main thread when called from loadDocs. A row that fails to parse stops the
        // loop, keeping the rows added before it.
        JSONArray jsonArray = new JSONArray(response_body);
        // The list that arrives replaces the one shown, so loads that overlap do not double rows.
        doc_list.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            // Dashes become slashes so a day-month-year value parses with the slash pattern; it is
            // shown again with the weekday name in front, in the default locale.
            String date_result = jsonObject.getString("SD_DATE").replace("-", "/");
            SimpleDateFormat date_input = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat day_input = new SimpleDateFormat("EEEE dd/MM/yyyy");
            Date date_date = date_input.parse(date_result);

            String formattedDate = day_input.format(date_date);


            // SD_ID, SD_STATUS, SD_TYPE and USER_ID arrive as strings and are parsed here. A
            // non-numeric value throws NumberFormatException, which the catch in loadDocs prints.
            Document document = new Document(Integer.parseInt(jsonObject.getString("SD_ID")), jsonObject.getString("SD_NAME"), formattedDate,
                    jsonObject.getString("SD_TIME"),
                    Integer.parseInt(jsonObject.getString("SD_STATUS")),
                    Integer.parseInt(jsonObject.getString("SD_TYPE")),
                    Integer.parseInt(jsonObject.getString("USER_ID")),
                    jsonObject.getInt("ITEM_COUNT"), jsonObject.getInt("WH_ID"));
            doc_list.add(document);
        }
        // Called from the main thread, so the runnable runs immediately.
        DocumentListActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                recyclerView.invalidate();
            }
        });
    }

    //Go into files
    private void startScanListActivity(int doc_id, String doc_name, int WH) {
        // Leaves selection mode first, then passes the document, its name, its warehouse and
        // updateOff, which is true when updating is withheld.
        stopSelectingMode();
        Intent intent = new Intent(DocumentListActivity.this, ScanListActivity.class);
        intent.putExtra("doc_id", doc_id);
        intent.putExtra("doc_name", doc_name);
        intent.putExtra("update_right",updateOff);
        intent.putExtra("wh_id",WH);
        startActivity(intent);
        DocumentListActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Calling onPause sets wasPaused, so returning here reloads the list and the
                // rights.
                onPause();
            }
        });
    }


    //dialog to change filename
    private void startUpdateFileDialog(final Document doc, final int position) {
        // Opens the rename dialog for one document at the given list position.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The positive button gets an empty listener here; a listener set after show() replaces
        // it, so the dialog stays open until PressUpdate closes it, and an empty name leaves it
        // open.
        builder.setPositiveButton("Ενημέρωση", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setNegativeButton("Άκυρο", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setView(R.layout.dialog_new_doc);
        updateDialog = builder.create();
        updateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        updateDialog.setCancelable(false);
        updateDialog.getWindow().getAttributes().windowAnimations = R.style.animation;
        updateDialog.show();

        // The shared layout's auto-name button and warehouse spinner are hidden, since renaming
        // uses neither.
        auto_generate_doc_name_btn = updateDialog.findViewById(R.id.img_btn_auto_generate_doc_name_new_doc_dialog);
        auto_generate_doc_name_btn.setVisibility(View.GONE);

        Button confirm_btn = updateDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negative_btn = updateDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        tv_new_doc_header_dialog = updateDialog.findViewById(R.id.tv_headline_new_doc_dialog);
        et_doc_name = updateDialog.findViewById(R.id.et_new_doc_name_new_doc_dialog);

        spinner_card = updateDialog.findViewById(R.id.spinner_card_new_doc_dialog);
        spinner_card.setVisibility(View.GONE);

        tv_new_doc_header_dialog.setText("Μετονομασία");
        // Prefilled with the current name, with the cursor at its end.
        et_doc_name.setText(doc.getDoc_name());
        et_doc_name.setSelection(et_doc_name.getText().toString().length());
        confirm_btn.setTextColor(getResources().getColor(R.color.effective_orange));
        confirm_btn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        negative_btn.setTextColor(getResources().getColor(R.color.black));

        et_doc_name.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is consumed here, so the editor action below does not rename a second time.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    PressUpdate(doc, position);
                    return true;
                }

                return false;
            }
        });

        // Any editor action renames, not only Done.
        et_doc_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                PressUpdate(doc, position);
                return false;
            }
        });


        et_doc_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_doc_name.getText().toString().isEmpty()) {
                    confirm_btn.setEnabled(false);
                    confirm_btn.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    confirm_btn.setEnabled(true);
                    confirm_btn.setTextColor(getResources().getColor(R.color.effective_orange));
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Replaces the default button handler; see the note on the empty listener above.
        updateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(vibrationTimeMillis);
                PressUpdate(doc, position);
            }
        });
        updateDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(vibrationTimeMillis);
                updateDialog.dismiss();
            }
        });
    }

    /**
     * The local row is renamed right away, without waiting for the server. If the request fails,
     * only a toast is shown and the local name stays changed. An empty name changes nothing, as
     * the disabled button does.
     */
    private void PressUpdate(Document doc, final int position) {
        if (et_doc_name.getText().toString().isEmpty()) return;

        // UpdateDoc reads and trims the field itself, so server and row get the same name: "
        // Stock A " becomes "Stock A" in both.
        UpdateDoc(doc.getDoc_id());
        doc.setDoc_name(et_doc_name.getText().toString().trim());
        // The position passed in is taken to still hold this document; the row at that index is
        // redrawn.
        doc_list.set(position, doc);
        DocumentListActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(position);
                updateDialog.dismiss();
            }
        });
        // Selection mode ends after each rename, also when PressUpdate runs from the keyboard.
        stopSelectingMode();
    }


    /**
     * Sends only SD_NAME, taken trimmed from the rename field, for the given document id.
     */
    private void UpdateDoc(int doc_id) {
        MyRestApi API = new MyRestApi(DocumentListActivity.this, findViewById(R.id.document_list_constraint_layout));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SD_NAME", et_doc_name.getText().toString().trim());
        } catch (JSONException ignored) {
        }
        API.UpdateDocName(doc_id, jsonObject.toString(), new RestCallBack() {
            @Override
            public void onError() {
                DocumentListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DocumentListActivity.this, "Σφάλμα κατά τη μετονομασία", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onSuccess(Response response) throws IOException {
                // The body is closed so the connection can be released; nothing in it is read.
                response.body().close();
            }
        });
    }

    /**
     * On success the row is found with indexOf rather than by position, so deletions finishing in
     * any order remove the right rows. If the list was replaced meanwhile and the document is not
     * found, nothing is removed.
     */
    private void DeleteDoc(final Document doc) {
        MyRestApi API = new MyRestApi(DocumentListActivity.this, findViewById(R.id.document_list_constraint_layout));
        API.DeleteDoc(doc.getDoc_id(), new RestCallBack() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(Response response) throws IOException {
                DocumentListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int i = doc_list.indexOf(doc);
                        if (i >= 0) {
                            doc_list.remove(i);
                            adapter.notifyItemRemoved(i);
                        }
                    }
                });
                // The body is closed after the removal is posted; its content is not used.
                response.body().close();
            }
        });
    }

    @Override
    public void onListItemClick(int p, boolean enableActionMode,boolean popUp) {
        vibrator.vibrate(vibrationTimeMillis);

        changeVisibilityOnSelectionModeChange(enableActionMode);

        if (popUp && !selectOff){
            Document document = doc_list.get(p);
            startScanListActivity(document.getDoc_id(), document.getDoc_name(),document.getWarehouse_id());
        }
    }

    @Override
    public void onContinuousListItemClick(int p) {
        if (adapter.getSelectionMode()) {
            changeVisibilityOnSelectionModeChange(true);
        }
        else {
            stopSelectingMode();
            changeVisibilityOnSelectionModeChange(false);
        }
    }

    /**
     * Leaving selection mode also turns off the adapter's selection mode, shows the new-file
     * button again unless inserting is withheld, and restores the blue colours.
     */
    private void changeVisibilityOnSelectionModeChange(boolean enableActionMode) {
        isOptionsMenuVisible = enableActionMode;
        invalidateOptionsMenu();
        if (enableActionMode) {
            btn_new_file.setVisibility(View.GONE);
            setActionBarColor(true);
        } else {
            adapter.disableSelectionMode();
            btn_new_file.setVisibility(insertOff ? View.GONE : View.VISIBLE);
            setActionBarColor(false);
        }
    }
}
