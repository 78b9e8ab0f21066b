/*
 * Shows the items of one document as a list and lets the user add, edit and delete them by
 * barcode, sending each change to a server through MyRestApi. A barcode comes from the search
 * field, through a trailing newline, the keyboard Done or Enter key, or the check button; MyCamera
 * is given the same field. onBarcodeSearch looks in item_list first and opens the item dialog, or
 * else getRestMethod asks the server and then posts the item directly, opens the dialog, or shows
 * the not-found dialog, which can lead to creating a new item. Fields such as barcode, item,
 * item_id, cameraIsOn, searchbarIsOn and lookingForBarcode carry state between these steps, and
 * lookingForBarcode stops the search field's listeners from starting a second search while one is
 * open. A long press on a row switches to selection mode, which turns the action bar orange and
 * the menu to info, delete and a counter.
 */
package com.example.store;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

/**
 * Implements the adapter's row callbacks, so taps and long presses on rows arrive at
 * onListItemClick and onContinuousListItemClick.
 */
public class ScanListActivity extends BaseActivity implements RecyclerListAdapter.OnRecyclerItemListeners {

    ActionBar actionBar;

    ConstraintLayout camera_layout, changeVisibilityLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout layout_barcode;
    View red_line;
    ProgressBar progressBar;
    SurfaceView surfaceView;
    Vibrator vibrator;
    RecyclerView recyclerView;
    /**
     * The adapter is built on this same list object, so every add, set or remove here must be
     * followed by a notify call on the adapter to keep the RecyclerView in step.
     */
    List<DocumentItem> item_list = new LinkedList<>();
    RecyclerListAdapter adapter = new RecyclerListAdapter(item_list, this, true);
    EditText et_barcode, et_quantity;
    /**
     * updateOff greys out the dialog's editing controls; mAutoIncrement and mAutoDecrement keep
     * RptUpdater repeating while a button is held; isOptionsMenuVisible marks selection mode for
     * the menu; lookingForBarcode is set by onBarcodeSearch and cleared when the dialogs or
     * requests that follow it finish.
     */
    boolean updateOff, mAutoIncrement, mAutoDecrement, cameraIsOn, searchbarIsOn, isOptionsMenuVisible, vatIsChecked, textsAreFilled, lookingForBarcode;
    ImageButton btn_add, btn_check, btn_minus, btn_auto_generate_name;
    /**
     * doc_id and wh_id come from the intent extras, doc_type_id from shared preferences, item_id
     * from the server's answer to a new row, and vibrationTimeMillis from the application object.
     */
    int doc_id, doc_type_id, wh_id, item_id, vibrationTimeMillis;
    /**
     * The barcode of the current search, shared by the search, the server lookup, the new-row
     * request and the new-item dialog; the not-found dialog resets it to an empty string when it
     * closes.
     */
    String barcode = "";
    /**
     * Posts RptUpdater runs every 100 ms while the plus or minus button in the item dialog is held
     * down.
     */
    Handler repeatUpdateHandler = new Handler();
    /**
     * dialog holds either the delete confirmation or the item dialog, whichever was built last;
     * pressingAddItem dismisses whatever this field holds at that moment.
     */
    AlertDialog dialog, newItemDialog, noItemFoundDialog;
    Button btn_add_item, btn_item_price;
    TextView tv_remain, tv_description, tv_barcode_number, tv_order_limit, tv_remain_headline, tv_order_limit_headline;
    TextView tv_code, tv_supp_code, tv_et_hint_dialog, tv_what_to_do_hint;
    ImageView img_barcode, img_hint;
    EditText et_barcode_dialog, et_description_dialog;
    MyCamera myCamera;
    RadioGroup vat_group;
    MyKeyboardAppearance myKeyboardAppearance;
    MyBarcodeReader myBarcodeReader;
    /**
     * Kept in a field so the previous generator can be released before a new tone is played.
     */
    ToneGenerator toneGen1;
    /**
     * The item that the open dialog or addToListAfterScan works on; addItemToList copies price,
     * remain, codes and order limit from it into the new row.
     */
    DocumentItem item;


    /**
     * Reads doc_id, wh_id and the title from the intent extras and doc_type_id from shared
     * preferences, wires the search field and list, then starts the first load. The launching
     * intent is expected to carry extras, since getExtras() is used without a check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_list);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The soft keyboard stays hidden when the screen opens; it appears only once the search
        // bar is opened.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrationTimeMillis = ((MyAppVariables) this.getApplication()).getVibrationTimeMillis();

        swipeRefreshLayout = findViewById(R.id.scan_list_refresh_layout);
        camera_layout = findViewById(R.id.camera_layout_scan_list_activity);
        changeVisibilityLayout = findViewById(R.id.scan_list_layout_second);

        layout_barcode = findViewById(R.id.layout_barcode_scan_list_activity);
        recyclerView = findViewById(R.id.recycler_item_list_scan_list_activity);
        et_barcode = findViewById(R.id.et_barcode_scan_list_activity);
        btn_check = findViewById(R.id.btn_check_scan_list_activity);
        tv_what_to_do_hint = findViewById(R.id.tv_what_to_do_hint);
        img_hint = findViewById(R.id.img_what_to_do_hint);

        //Το ύψος της μπάρας του barcode ακολουθεί το ύψος του action bar.
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) layout_barcode.getLayoutParams();
            // The bar is 5 px taller than the action bar; for example a 56dp action bar at density
            // 3 resolves to 168 px, so the bar becomes 173 px. If the attribute does not resolve,
            // the layout height is left as it is.
            layoutParams.height = actionBarHeight + 5;
            layout_barcode.setLayoutParams(layoutParams);
        }

        surfaceView = findViewById(R.id.surface_view_scan_list_activity);
        red_line = findViewById(R.id.red_line_scan_list_activity);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        // MyCamera receives the preview surface, the red line, the barcode field and both layouts;
        // onHomeSelect and onCameraSelect later switch between camera and info layout through it.
        myCamera = new MyCamera(this, surfaceView, red_line, et_barcode, changeVisibilityLayout, camera_layout);
        myCamera.initialiseDetectorsAndSources();
        myKeyboardAppearance = new MyKeyboardAppearance(this, et_barcode);
        myBarcodeReader = new MyBarcodeReader(barcode);
        // All three dialogs start as empty instances so the fields are never null; each is
        // replaced by a freshly built dialog when it is needed.
        dialog = new AlertDialog.Builder(this).create();
        newItemDialog = new AlertDialog.Builder(this).create();
        noItemFoundDialog = new AlertDialog.Builder(this).create();

        Bundle extras = getIntent().getExtras();
        doc_id = extras.getInt("doc_id");
        wh_id = extras.getInt("wh_id");
        setTitle(extras.getString("doc_name"));

        SharedPreferences prefs = this.getSharedPreferences("com.example.store", Context.MODE_PRIVATE);
        // The subtitle lookup below indexes the name array with doc_type_id - 1, so stored ids are
        // taken as 1-based: type 1 shows the first name. The value must be between 1 and the
        // array's length for that lookup.
        doc_type_id = prefs.getInt("doc_type_id", 0);

        //Subtitle στο action bar
        actionBar.setSubtitle(getResources().getStringArray(R.array.doc_list_activity_names)[doc_type_id - 1]);
        // When the update_right extra is true, ItemAlertDialog disables the plus, minus and save
        // buttons and the quantity field.
        updateOff = getIntent().getBooleanExtra("update_right", false);

        et_barcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Catches scanners that end their input with a newline. A length above 1 ignores a
                // lone newline; for "5201234567890\n" the text is trimmed to the digits, the field
                // is cleared and the search starts. Clearing the field calls this listener again
                // with empty text, which fails the length test.
                if ((charSequence.length() > 1) && (String.valueOf(charSequence.charAt(charSequence.length() - 1)).equals("\n"))) {
                    if (!lookingForBarcode) {
                        vibrator.vibrate(vibrationTimeMillis);
                        // A scan through the field turns the camera flag off and rebuilds the
                        // menu, so the search button shows again.
                        cameraIsOn = false;
                        invalidateOptionsMenu();

                        barcode = et_barcode.getText().toString().trim();
                        et_barcode.setText("");
                        onBarcodeSearch();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        et_barcode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The Done key of the soft keyboard starts a search only for non-empty text;
                // returning false keeps the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!et_barcode.getText().toString().isEmpty()) {
                        if (!lookingForBarcode) {
                            barcode = et_barcode.getText().toString().trim();
                            et_barcode.setText("");
                            onBarcodeSearch();
                        }
                    }
                }
                return false;
            }
        });

        et_barcode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only key-down of Enter is handled, so one press starts one search rather than
                // two.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_ENTER) {
                    if (!lookingForBarcode) {
                        barcode = et_barcode.getText().toString().trim();
                        et_barcode.setText("");
                        onBarcodeSearch();
                    }
                }
                return false;
            }
        });

        btn_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(vibrationTimeMillis);
                // The button starts a search only when the field has text and no other search is
                // open.
                if (!et_barcode.getText().toString().isEmpty()) {
                    if (!lookingForBarcode) {
                        barcode = et_barcode.getText().toString().trim();
                        et_barcode.setText("");
                        onBarcodeSearch();
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied and the adapter told before reloading, so loaded rows
                // replace the old ones instead of being appended after them. The spinner is
                // stopped straight away, not when the load finishes.
                item_list.clear();
                adapter.notifyDataSetChanged();
                loadItems();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        loadItems();
    }

    /**
     * A doc_id of -1 loads nothing. Otherwise the document's rows are requested; on success the
     * body is parsed by createItemList on the main thread, and on error the hint is shown only if
     * the list is still empty.
     */
    private void loadItems() {
        if (doc_id != -1) {
            MyRestApi myRestApi = new MyRestApi(ScanListActivity.this, ScanListActivity.this.findViewById(R.id.scan_list_layout));

            myRestApi.GetDocumentItems(doc_id, new RestCallBack() {
                @Override
                public void onSuccess(Response response) throws IOException {

                    // The response body can be read only once, so it is read into a string here
                    // and handed to the UI thread.
                    String json = response.body().string();
                    // The rows are added on the main thread, where the list is read and drawn.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                createItemList(json);
                            } catch (JSONException | NumberFormatException e) {
                                // A JSON or number error stops parsing at that row; rows parsed
                                // before it stay in the list.
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError() {
                    // When rows are already showing, an error keeps the hint hidden rather than
                    // covering them.
                    if (item_list.size() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hintVisibility(GONE);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hintVisibility(VISIBLE);
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // MyBarcodeReader gets each key first; when it returns true the key is consumed, otherwise
        // the default activity handling runs.
        return myBarcodeReader.onKeyDownPress(keyCode, event, et_barcode) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.scan_menu, menu);
        return true;
    }

    /**
     * Back and the up arrow step out one level at a time: an open camera is closed first, then an
     * active selection is cleared, and only then is the activity finished.
     */
    private void onHomeSelect() {
        if (surfaceView.getVisibility() == VISIBLE) {
            myCamera.CameraAppearance(GONE);
            myCamera.InfoLayoutAppearance(VISIBLE);
            cameraIsOn = false;
            invalidateOptionsMenu();
        } else if (adapter.getSelectedItemCount() > 0) {
            adapter.disableSelectionMode();
            setActionBarColor(false);

            isOptionsMenuVisible = false;
            invalidateOptionsMenu();
        } else {
            finish();
        }
    }

    private void onCameraSelect() throws IOException {
        if (!cameraIsOn) {
            et_barcode.setText("");

            // Without camera permission the method returns before cameraIsOn flips or the menu is
            // rebuilt, so the camera stays closed and state is unchanged.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            myCamera.CameraAppearance(VISIBLE);
            myCamera.InfoLayoutAppearance(INVISIBLE);

            // While the camera preview shows, the keyboard is kept hidden.
            myKeyboardAppearance.keyboardAlwaysHidden();
        } else {
            myCamera.CameraAppearance(GONE);
            myCamera.InfoLayoutAppearance(VISIBLE);

            // Closing the camera brings the keyboard back only when the search bar is open and the
            // keyboard_switch preference, default true, is on.
            if (searchbarIsOn && getSharedPreferences("com.example.store", Context.MODE_PRIVATE).getBoolean("keyboard_switch", true))
                myKeyboardAppearance.keyboardShow();
        }
        invalidateOptionsMenu();
        // The flag flips at the end, so both branches above test the state before the tap.
        cameraIsOn = !cameraIsOn;
    }

    private void onSearchSelect() {
        //Appearance of the search bar. If the search bar is appeared, make it disappeared. On the other side, if the search bar is disappeared, make it appear.
        keyboardBarcodeStatusChange();
    }

    /**
     * Acts only with a selection; the barcode of the first selected row is handed to
     * ItemDetailsActivity through the info_barcode preference rather than through the intent, then
     * selection mode ends.
     */
    private void onItemInfoSelect() {
        if (adapter.getSelectedItemCount() > 0) {
            SharedPreferences.Editor editor = getSharedPreferences("com.example.store", MODE_PRIVATE).edit();
            editor.putString("info_barcode", item_list.get(adapter.getSelectedItems().get(0)).getBarcode());
            editor.apply();
            Intent intent = new Intent(ScanListActivity.this, ItemDetailsActivity.class);
            startActivity(intent);

            stopSelectingMode();
        }
    }

    /**
     * Builds a confirmation whose message is singular for one selected row and plural otherwise.
     * On accept, the selected positions are read first, selection mode ends, and each selected row
     * is sent as its own DeleteItem request; rows leave the list only when the server answers.
     */
    private void onItemDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("Αποδοχή", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface,
                                int i) {
                vibrator.vibrate(vibrationTimeMillis);
                List<Integer> pos = adapter.getSelectedItems();
                stopSelectingMode();
                for (int index = 0; index < pos.size(); index++) {
                    DeleteItem(item_list.get(pos.get(index)));
                }
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("Άκυρο",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface,
                                        int i) {
                        dialogInterface.dismiss();
                    }
                });
        if (adapter.getSelectedItemCount() == 1) {
            builder.setMessage("Να διαγραφεί το είδος;");
        } else {
            builder.setMessage("Να διαγραφούν τα είδη;");
        }

        dialog = builder.create();
        dialog.show();
        // AlertDialog buttons exist only after show(), so the colours are set after the dialog is
        // shown.
        Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        btnPositive.setTextColor(getResources().getColor(R.color.effective_orange));
        btnNegative.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Posts through runOnUiThread so it can be called from any thread; on the main thread the
     * runnable runs at once. It restores the blue bar, clears the adapter's selection and hides
     * the selection menu.
     */
    private void stopSelectingMode() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setActionBarColor(false);

                adapter.disableSelectionMode();

                isOptionsMenuVisible = false;
                invalidateOptionsMenu();
            }
        });
    }

    /**
     * Sends one delete for the row's doc item id. On success the row is found again with indexOf
     * instead of a stored position, since earlier deletions may have shifted the list; if it is
     * not found nothing is removed. An empty list shows the hint again.
     */
    private void DeleteItem(DocumentItem item) {
        MyRestApi myRestApi = new MyRestApi(ScanListActivity.this, ScanListActivity.this.findViewById(R.id.scan_list_layout_second));

        myRestApi.DeleteDocItem(item.getDoc_item_id(), new RestCallBack() {
            @Override
            public void onSuccess(Response response) throws IOException {
                ScanListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int itemPosition = item_list.indexOf(item);

                        if (itemPosition >= 0) {
                            item_list.remove(itemPosition);
                            adapter.notifyItemRemoved(itemPosition);
                            adapter.notifyDataSetChanged();
                        }

                        if (item_list.size() == 0) {
                            hintVisibility(VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onError() {
                ScanListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On a failed delete the row stays in the list and only a short message is
                        // shown.
                        Toast.makeText(ScanListActivity.this, "Σφάλμα κατά τη διαγραφή είδους.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Vibrates for every menu choice, the up arrow included, dispatches on the item id, and always
     * returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        vibrator.vibrate(vibrationTimeMillis);
        if (item.getItemId() == android.R.id.home) { // Καλειται όταν πατήθηκε το βελάκι πίσω στο action toolbar.
            onHomeSelect();
        } else if (item.getItemId() == R.id.scan_menu_btn_camera) { // Button camera
            try {
                onCameraSelect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (item.getItemId() == R.id.scan_menu_search) { // Button Search.
            onSearchSelect();
        } else if (item.getItemId() == R.id.scan_menu_info) {
            onItemInfoSelect();
        } else if (item.getItemId() == R.id.scan_menu_delete) {
            onItemDelete();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The menu follows two flags. Outside selection mode the camera shows, and search shows unless
     * the camera is on; in selection mode delete and the counter show, and info shows only for one
     * selected row. For example, with three rows selected the counter reads "3", delete shows and
     * info is hidden.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem cameraButton = menu.findItem(R.id.scan_menu_btn_camera);
        MenuItem searchButton = menu.findItem(R.id.scan_menu_search);
        MenuItem infoButton = menu.findItem(R.id.scan_menu_info);
        MenuItem deleteButton = menu.findItem(R.id.scan_menu_delete);
        MenuItem counterView = menu.findItem(R.id.scan_menu_counter);

        cameraButton.setVisible(!isOptionsMenuVisible); // όταν !isOptIonMenu, δλδ όταν είναι false θα είναι true.
        // Άρα το button της κάμερας θα διαινωεται σα visible.
        searchButton.setVisible(!isOptionsMenuVisible && !cameraIsOn); // Δηλαδή αν το κουμπι για την κάμερα είναι ορατο
        // και ταυτόχρονα δεν έχει πατηθεί το κουμπι της κάμερας, τότε θα είναι ορατο το κουμπι search.
        infoButton.setVisible(isOptionsMenuVisible && adapter.getSelectedItemCount() <= 1);
        deleteButton.setVisible(isOptionsMenuVisible);

        counterView.setVisible(isOptionsMenuVisible);
        counterView.setTitle(String.valueOf(adapter.getSelectedItemCount()));

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        onHomeSelect();
    }

    /**
     * Turns the server's JSON array into rows, appending each one and notifying its index i. Using
     * i as the list index holds because loading starts from an empty list, as onCreate and the
     * refresh ensure. Decimal fields accept a comma, so "12,50" becomes 12.5.
     */
    private void createItemList(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            String sdi_barcode = object.getString("SDI_BARCODE");
            String it_desc = object.getString("IT_DESC");
            double sdi_quant = Double.parseDouble(object.getString("SDI_QUANT").replace(",", "."));
            int sd_id = object.getInt("SD_ID");
            int sdi_id = object.getInt("SDI_ID");
            double sdi_price = Double.parseDouble(object.getString("SDI_PRICE").replace(",", "."));
            double ip_price = Double.parseDouble(object.getString("IP_PRICE").replace(",", "."));
            // IT_REMAIN is parsed as a whole number, so a value such as "3,5" throws
            // NumberFormatException, which the caller catches.
            int it_remain = Integer.parseInt(object.getString("IT_REMAIN"));
            String it_supcode = object.getString("IT_SUPCODE");
            String it_code = object.getString("IT_CODE");
            double it_order_limit = Double.parseDouble(object.getString("IT_COMPOQUANT").replace(",", "."));
            DocumentItem documentItem = new DocumentItem(sdi_barcode, it_desc, sdi_quant, sd_id, sdi_id, sdi_price, ip_price, it_remain, it_supcode, it_code, it_order_limit);
            item_list.add(documentItem);

            final int position = i;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyItemInserted(position);
                    recyclerView.invalidate();
                }
            });
            // Once a row has been added the hint is hidden; an empty array adds no rows and leaves
            // the hint as it was.
            if (this.item_list.size() > 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintVisibility(GONE);
                    }
                });
            } else {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        hintVisibility(VISIBLE);
                    }
                });
            }
        }
    }

    /**
     * Runs 200 ms later, after the dialog has been shown. With keyboard_switch on it forces the
     * keyboard open and focuses the quantity field; with it off the field still takes focus and
     * the keyboard is hidden.
     */
    private void ItemAlertKeyboardMethod() {
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                if (getSharedPreferences("com.example.store", MODE_PRIVATE).getBoolean("keyboard_switch", true))
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                et_quantity.post(new Runnable() {
                    @Override
                    public void run() {
                        et_quantity.requestFocus();

                        if (getSharedPreferences("com.example.store", MODE_PRIVATE).getBoolean("keyboard_switch", true))
                            inputMethodManager.showSoftInput(et_quantity, InputMethodManager.SHOW_IMPLICIT);
                        else
                            myKeyboardAppearance.keyboardHide();
                    }
                });
            }
        }, 200);
    }

    /**
     * position is the row's index when the item is already in the list, or -1 for an item that
     * exists only on the server. Saving from the dialog goes through pressingAddItem with these
     * two values. For the Labels type a new item skips the dialog: it is dismissed at once and
     * saved with its current quantity.
     */
    private void ItemAlertDialog(DocumentItem i, int position) {
        cameraIsOn = false;
        item = i;
        Boolean existItem;
        if (position != -1)
            existItem = true;
        else
            existItem = false;

        AlertDialog.Builder builder = new AlertDialog.Builder(ScanListActivity.this);
        builder.setView(R.layout.dialog_scanned_item);

        dialog = builder.create();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation;

        // Closing the dialog in any way ends the search; the keyboard returns to the barcode field
        // when the bar is open and keyboard_switch is on, otherwise it stays hidden.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                lookingForBarcode = false;
                if (searchbarIsOn && getSharedPreferences("com.example.store", Context.MODE_PRIVATE).getBoolean("keyboard_switch", true)) {
                    myKeyboardAppearance.keyboardChange();
                    et_barcode.requestFocus();
                } else {
                    myKeyboardAppearance.keyboardAlwaysHidden();
                }
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The Labels type leaves the keyboard alone. A new item toggles the keyboard when
                // the bar is closed and the preference is on, else uses the delayed focus; an
                // existing row keeps the keyboard hidden.
                if (doc_type_id != DocumentsEnum.Labels.doc_index) {
                    if (!existItem) {
                        if (!searchbarIsOn && getSharedPreferences("com.example.store", Context.MODE_PRIVATE).getBoolean("keyboard_switch", true)) {
                            myKeyboardAppearance.keyboardChange();
                        } else {
                            ItemAlertKeyboardMethod();
                        }
                    } else {
                        myKeyboardAppearance.keyboardAlwaysHidden();
                    }
                }
            }
        });
        dialog.show();

        // The views are looked up after show(), because the layout given with setView is only in
        // place once the dialog has been shown.
        et_quantity = dialog.findViewById(R.id.et_quantity_dialog);
        btn_minus = dialog.findViewById(R.id.btn_minus_dialog);
        btn_add = dialog.findViewById(R.id.btn_add_dialog);
        tv_code = dialog.findViewById(R.id.tv_item_code_dialog);
        tv_description = dialog.findViewById(R.id.tv_item_description_dialog);
        btn_add_item = dialog.findViewById(R.id.btn_add_item_dialog);
        tv_et_hint_dialog = dialog.findViewById(R.id.tv_et_hint_dialog);
        tv_supp_code = dialog.findViewById(R.id.tv_supp_code_dialog);
        tv_remain = dialog.findViewById(R.id.tv_item_remain_dialog);
        tv_remain_headline = dialog.findViewById(R.id.tv_item_remain_headline_dialog);
        btn_item_price = dialog.findViewById(R.id.btn_item_price_dialog);
        img_barcode = dialog.findViewById(R.id.img_barcode_dialog);
        tv_barcode_number = dialog.findViewById(R.id.tv_barcode_number_dialog);

        //Order_Limit
        tv_order_limit = dialog.findViewById(R.id.tv_order_limit_scanned_item_dialog);
        tv_order_limit_headline = dialog.findViewById(R.id.tv_order_limit_headline_scanned_item_dialog);

        //Edittext_Hint and EditText_quant viewer
        if (doc_type_id == DocumentsEnum.Price_list.doc_index) {
            // A price list edits the price, so the field is filled from the row's price instead of
            // its quantity.
            et_quantity.setText(String.valueOf(item.getSdi_price()));
            tv_et_hint_dialog.setText("ΤΙΜΗ");
        } else if (doc_type_id == DocumentsEnum.Labels.doc_index) {
            // Labels show whole numbers: a quantity of 1.0 appears as "1". For a new item,
            // getRestMethod sets this to 1, so the immediate save below sends "1".
            et_quantity.setText(String.valueOf((int) item.getQuantity()));
            tv_et_hint_dialog.setText("ΠΟΣΟΤΗΤΑ");
            if (position == -1) {
                dialog.dismiss();
                pressingAddItem(false, -1);
            }
        } else {
            tv_et_hint_dialog.setText("ΠΟΣΟΤΗΤΑ");
            et_quantity.setText(String.valueOf(item.getQuantity()));
        }

        if (doc_type_id == DocumentsEnum.Order.doc_index) {
            tv_remain.setVisibility(VISIBLE);
            tv_remain_headline.setVisibility(VISIBLE);
            //Το όριο παραγγελίας προέρχεται από το πεδίο IT_COMPOQUANT.
            if (item.getIt_order_limit() > 0) {
                tv_order_limit_headline.setVisibility(VISIBLE);
                tv_order_limit.setVisibility(VISIBLE);
                tv_order_limit.setText(String.valueOf(item.getIt_order_limit()));
            }
        }


        // A zero value shows as an empty field, so the user can type at once; a new item outside
        // Labels starts with quantity 0 and therefore opens with a blank field.
        if (!et_quantity.getText().toString().isEmpty()) {
            if (Double.parseDouble(et_quantity.getText().toString()) == 0)
                et_quantity.setText("");
        }

        View layout_item_dialog = dialog.findViewById(R.id.scanned_item_dialog_layout);

        layout_item_dialog.requestFocus();
        tv_description.setText(item.getDescription());
        tv_code.setText(item.getBarcode());
        tv_remain.setText(String.valueOf(item.getRemain()));

        tv_supp_code.setText(item.getSupp_code());

        // The item's price from IP_PRICE is shown on the button followed by a euro sign.
        btn_item_price.setText(item.getIt_price() + "€");

        try {
            // Errors while drawing the barcode are ignored, leaving the image empty.
            createBarcodeImg(item.getBarcode());
        } catch (WriterException e) {

        }

        // With updateOff the dialog is view-only: buttons are disabled and greyed, and the field
        // can no longer be edited.
        if (updateOff) {
            //Να απενεργοποιηθούν όλα τα κουμπια της mini οθόνης.
            btn_add.setEnabled(false);
            btn_add.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.gray)));
            btn_minus.setEnabled(false);
            btn_minus.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.gray)));
            btn_add_item.setEnabled(false);
            btn_add_item.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.gray)));
            et_quantity.setEnabled(false);
            et_quantity.setTextColor(getResources().getColor(R.color.gray));
        }

        et_quantity.requestFocus();

        if (!getSharedPreferences("com.example.store", MODE_PRIVATE).getBoolean("keyboard_switch", true))
            myKeyboardAppearance.keyboardHide();
        else {
            myKeyboardAppearance.keyboardShow();
        }

        // For an existing row with keyboard_switch on, focus is taken back off the quantity field
        // after the keyboard call above.
        if (existItem && getSharedPreferences("com.example.store", MODE_PRIVATE).getBoolean("keyboard_switch", true))
            et_quantity.clearFocus();

        et_quantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text that parses to zero or less is shown in red. Text without a digit yet
                // (empty, or a lone ".") leaves the colour unchanged.
                if (!editable.toString().matches(".*\\d.*"))
                    Log.i("Tipota", "Tipota");
                else if (Double.parseDouble(editable.toString()) <= 0) {
                    et_quantity.setTextColor(Color.RED);
                } else {
                    et_quantity.setTextColor(getResources().getColor(R.color.effective_blue));
                }
            }
        });

        // A single tap lowers the value by one step through decrement.
        btn_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(vibrationTimeMillis);
                decrement();
            }
        });
        // OnLongclick είναι υπέυθυνο όταν το κουμπο πατηθεί παρατεταμένα
        btn_minus.setOnLongClickListener(
                new View.OnLongClickListener() {
                    // A long press sets the flag and posts the first RptUpdater, which repeats
                    // every 100 ms until the touch listener below clears the flag.
                    public boolean onLongClick(View arg0) {
                        vibrator.vibrate(vibrationTimeMillis);
                        mAutoDecrement = true;
                        repeatUpdateHandler.post(new RptUpdater());
                        return false;
                    }
                });

        btn_minus.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Lifting the finger or a cancelled gesture stops the repeat; returning false
                // leaves click and long-click handling to the button.
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && mAutoDecrement) {
                    mAutoDecrement = false;
                }
                return false;
            }
        });

        // A single tap raises the value by one step through increment.
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(vibrationTimeMillis);
                increment();
            }
        });

        btn_add.setOnLongClickListener(
                new View.OnLongClickListener() {
                    // Same repeat scheme as the minus button, driven by mAutoIncrement.
                    public boolean onLongClick(View arg0) {
                        vibrator.vibrate(vibrationTimeMillis);
                        mAutoIncrement = true;
                        repeatUpdateHandler.post(new RptUpdater());
                        return false;
                    }
                });

        btn_add.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && mAutoIncrement) {
                    mAutoIncrement = false;
                }
                return false;
            }
        });

        // Save, Done and Enter all lead to pressingAddItem with the same existItem and position
        // the dialog was opened with.
        btn_add_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(vibrationTimeMillis);
                pressingAddItem(existItem, position);
            }
        });

        et_quantity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    pressingAddItem(existItem, position);
                }
                return false;
            }
        });

        et_quantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When keyboard_switch is off, a tap still focuses the field but the soft keyboard
                // is hidden again at once.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                et_quantity.requestFocus();
                et_quantity.requestFocusFromTouch();
                if (imm != null && !getSharedPreferences("com.example.store", MODE_PRIVATE).getBoolean("keyboard_switch", true)) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    myKeyboardAppearance.keyboardHide();
                }
            }
        });

        et_quantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Each focus change moves focus back to the field and, with keyboard_switch off,
                // hides the soft keyboard.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                et_quantity.requestFocus();
                if (imm != null && !getSharedPreferences("com.example.store", MODE_PRIVATE).getBoolean("keyboard_switch", true)) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    myKeyboardAppearance.keyboardHide();
                }
            }
        });

        et_quantity.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Enter returns true so the key is consumed here after saving.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_ENTER) {
                    pressingAddItem(existItem, position);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Delegates to the static check in ItemDetailsActivity so both screens decide validity the
     * same way.
     */
    private boolean isValidEAN(String barcode) {
        return ItemDetailsActivity.isValidEAN(barcode);
    }

    /**
     * Draws the barcode into img_barcode and writes its number under it. The writer format follows
     * the text's length: 13 characters give EAN-13, 8 give EAN-8, anything else Code 39; the
     * nine-character placeholder therefore always goes to Code 39. Bars are black on gray_light.
     */
    private void createBarcodeImg(String barcodeNumber) throws WriterException {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {

            // Any barcode that is not a valid EAN-13 or EAN-8 is drawn from a fixed placeholder
            // string, while the text under the image still shows the real barcode. The image is
            // always 200 x 40 pixels, drawn pixel by pixel.
            String encodedNumber = barcodeNumber;
            if (!isValidEAN(barcodeNumber))
                encodedNumber = "000000000";
            // Check the length of the encoded number
            BitMatrix bitMatrix;
            if (encodedNumber.length() == 13) {
                // The number is already 13 digits, generate an EAN-13 barcode
                bitMatrix = multiFormatWriter.encode(encodedNumber, BarcodeFormat.EAN_13, 200, 40);
            } else if (encodedNumber.length() == 8) {
                // Generate an EAN-8 barcode
                bitMatrix = multiFormatWriter.encode(encodedNumber, BarcodeFormat.EAN_8, 200, 40);
            } else {
                // For other lengths, generate a regular Code 39 barcode
                bitMatrix = multiFormatWriter.encode(encodedNumber, BarcodeFormat.CODE_39, 200, 40);
            }

            // RGB_565 has no alpha channel, which is enough for a two-colour image.
            Bitmap bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.RGB_565);
            for (int i = 0; i < 200; i++) {
                for (int j = 0; j < 40; j++)
                    bitmap.setPixel(i, j, bitMatrix.get(i, j) ? Color.BLACK : getResources().getColor(R.color.gray_light));
            }
            img_barcode.setImageBitmap(bitmap);
            tv_barcode_number.setText(barcodeNumber);
        } catch (WriterException e) {

        }
    }

    /**
     * Posts a scanned item straight into the document without the dialog; getRestMethod uses it
     * when the server reports a non-zero IT_QUANT. String.valueOf of a double always has a decimal
     * part, for example "2.0", so the value never equals the "0" marker that addItemToList
     * reserves for the dialog path.
     */
    private void addToListAfterScan(DocumentItem scannedItem) {
        item = scannedItem;
        String main_attribute = String.valueOf(item.getQuantity()).replace(',', '.');

        JSONObject json = new JSONObject();
        try {
            json.put("SD_ID", doc_id);
            json.put("SDI_BARCODE", item.getBarcode());
            // A price list sends the value as SDI_PRICE with a zero quantity; every other type
            // sends it as SDI_QUANT with a zero price.
            if (doc_type_id == DocumentsEnum.Price_list.doc_index) {
                json.put("SDI_PRICE", main_attribute);
                json.put("SDI_QUANT", "0");
            } else {
                json.put("SDI_PRICE", "0");
                json.put("SDI_QUANT", main_attribute);
            }
        } catch (JSONException e) {
        }

        MyRestApi myRestApi = new MyRestApi(ScanListActivity.this, ScanListActivity.this.findViewById(R.id.scan_list_layout));

        myRestApi.PostNewItemInDoc(json.toString(), new RestCallBack() {

            @Override
            public void onSuccess(Response response) throws IOException {
                String json = response.body().string();

                try {
                    // One answer at a time sets item_id and takes it into its row.
                    synchronized (ScanListActivity.this) {
                        item_id = getItemID(json);
                        addItemToList(main_attribute);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
            }

        });
        // The search ends as soon as the request is sent, not when the server answers.
        lookingForBarcode = false;
    }

    /**
     * Saves the dialog's value. An existing row is changed in the list and redrawn first, then
     * sent with UpdateListItem, so the local change stays even when the server fails. A new row is
     * posted by addItemPostRequest, which reads the quantity field before the dialog is dismissed
     * at the end.
     */
    private void pressingAddItem(boolean existItem, int position) {
        String quantity_text = et_quantity.getText().toString();

        // Text without a digit (empty, or a lone ".") and values that are not greater than zero are
        // refused. The !(x > 0) form also refuses "NaN", which parseDouble accepts.
        if (!quantity_text.matches(".*\\d.*") || !(Double.parseDouble(quantity_text) > 0)) {
            Toast.makeText(ScanListActivity.this, (doc_type_id == DocumentsEnum.Price_list.doc_index) ? "Εισάγετε τιμή είδους!!" : "Εισάγετε ποσότητα είδους!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (existItem) {
            DocumentItem item = item_list.get(position);

            if (doc_type_id == DocumentsEnum.Price_list.doc_index) {
                // A price list stores the typed value as the price, other types as the quantity;
                // for example "3.5" becomes price 3.5 or quantity 3.5.
                item.setSdi_price(Double.parseDouble(et_quantity.getText().toString()));
            } else
                item.setQuantity(Double.parseDouble(et_quantity.getText().toString()));

            item_list.set(position, item);
            adapter.notifyItemChanged(position);

            // Both price and quantity of the row are sent, so the untouched one goes back with its
            // current value.
            UpdateListItem(item.getDoc_item_id(), item.getSdi_price(), item.getQuantity());
        } else {
            addItemPostRequest();
        }
        dialog.dismiss();
    }

    /**
     * Sends the row's price and quantity as numbers to the row with id SDI_ID. Success needs no
     * action because the list was already changed; a failure only shows a message.
     */
    private void UpdateListItem(int SDI_ID, double SDI_PRICE, double SDI_QUANT) {
        MyRestApi myRestApi = new MyRestApi(ScanListActivity.this, ScanListActivity.this.findViewById(R.id.scan_list_layout));

        JSONObject json = new JSONObject();
        try {
            json.put("SDI_PRICE", SDI_PRICE);
            json.put("SDI_QUANT", SDI_QUANT);
        } catch (JSONException e) {
        }
        myRestApi.UpdateDocItem(SDI_ID, json.toString(), new RestCallBack() {

            @Override
            public void onSuccess(Response response) throws IOException {

            }

            @Override
            public void onError() {
                ScanListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ScanListActivity.this, "Σφάλμα κατά την ανανέωση είδους!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void addItemToList(String quantity) {
        String desc;
        double quant, sdi_price, value;

        // "0" marks the dialog path from addItemPostRequest, so the values come from the dialog
        // fields. Any other string comes from addToListAfterScan and carries the value it sent,
        // with description and barcode taken from item. A price list stores the value as the
        // price, every other type as the quantity.
        if (Objects.equals(quantity, "0")) {
            // Worked case: a price list saved from the dialog with "3.5" typed gives value 3.5, so
            // below quant is 0 and sdi_price is 3.5.
            value = Double.parseDouble(et_quantity.getText().toString());
            desc = tv_description.getText().toString();
        } else {
            value = Double.parseDouble(quantity);
            desc = item.getDescription();
            barcode = item.getBarcode();
        }
        if (doc_type_id == DocumentsEnum.Price_list.doc_index) {
            quant = 0;
            sdi_price = value;
        } else {
            quant = value;
            sdi_price = 0;
        }

        // The id, barcode and item are taken now, before another answer can change them.
        int row_id = item_id;
        String row_barcode = barcode;
        DocumentItem row_item = item;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The new row takes the document's id, the server's row id, and the price, remain,
                // codes and order limit of the item being added.
                DocumentItem new_item = new DocumentItem(row_barcode, desc, quant, doc_id, row_id, sdi_price, row_item.getIt_price(), row_item.getRemain(), row_item.getSupp_code(), row_item.getIt_code(), row_item.getIt_order_limit());
                item_list.add(new_item);

                int position = item_list.size() - 1;

                // The list always holds at least the row just added, so the hint is hidden.
                if (item_list.size() > 0)
                    hintVisibility(GONE);

                // Ενημέρωση του adapter για τη θέση του νέου στοιχείου.
                adapter.notifyItemInserted(position);
                // Scrolls to the new last row so the user sees what was added.
                recyclerView.scrollToPosition(item_list.size() - 1);

                // With the search bar closed, the keyboard stays hidden after the row appears.
                if (!searchbarIsOn) {
                    myKeyboardAppearance.keyboardAlwaysHidden();
                }
            }
        });
    }

    /**
     * Posts a new row for the searched barcode with the value as typed, for example "3.5". A price
     * list sends it as SDI_PRICE and other types as SDI_QUANT. The answer's ITEMID is stored in
     * item_id and addItemToList("0") builds the row from the dialog fields.
     */
    private void addItemPostRequest() {
        String quantity = et_quantity.getText().toString();

        JSONObject json = new JSONObject();
        try {
            json.put("SD_ID", doc_id);
            json.put("SDI_BARCODE", barcode);
            if (doc_type_id == DocumentsEnum.Price_list.doc_index) {
                json.put("SDI_PRICE", quantity);
                json.put("SDI_QUANT", "0");
            } else {
                json.put("SDI_PRICE", "0");
                json.put("SDI_QUANT", quantity);
            }
        } catch (JSONException e) {
        }

        MyRestApi myRestApi = new MyRestApi(ScanListActivity.this, ScanListActivity.this.findViewById(R.id.scan_list_layout));

        myRestApi.PostNewItemInDoc(json.toString(), new RestCallBack() {

            @Override
            public void onSuccess(Response response) throws IOException {
                String json = response.body().string();
                try {
                    // One answer at a time sets item_id and takes it into its row.
                    synchronized (ScanListActivity.this) {
                        item_id = getItemID(json);
                        addItemToList("0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }


            @Override
            public void onError() {
            }
        });
    }

    /**
     * Expects an object with an integer ITEMID; any other answer throws JSONException, which both
     * callers catch, and then no row is added.
     */
    private int getItemID(String json) throws JSONException {
        return new JSONObject(json).getInt("ITEMID");
    }

    /**
     * The hint text and its image always change together.
     */
    private void hintVisibility(int visible) {
        tv_what_to_do_hint.setVisibility(visible);
        img_hint.setVisibility(visible);
    }

    /**
     * Toggles the barcode bar. Closing it raises the action bar elevation to 8 and hides the
     * keyboard; opening it sets the elevation to 0, clears the field, shows the keyboard when
     * keyboard_switch is on and focuses the field. The flag flips at the end, so the branch
     * follows the state before the call.
     */
    private void keyboardBarcodeStatusChange() {
        ActionBar actionBar = getSupportActionBar();
        if (searchbarIsOn) {
            actionBar.setElevation(8);
            myKeyboardAppearance.keyboardHide();
            layout_barcode.setVisibility(GONE);
        } else {
            actionBar.setElevation(0);
            et_barcode.setText("");
            if (getSharedPreferences("com.example.store", Context.MODE_PRIVATE).getBoolean("keyboard_switch", true)) {
                myKeyboardAppearance.keyboardShow();
            }
            layout_barcode.setVisibility(VISIBLE);
            et_barcode.setFocusableInTouchMode(true);
            et_barcode.requestFocus();
        }

        searchbarIsOn = !searchbarIsOn;
    }

    @Override
    public void onListItemClick(int pos, boolean isListItemLongClick, boolean showDialog) {
        vibrator.vibrate(vibrationTimeMillis);
        // A long click puts the menu into selection mode and turns the bar orange; a plain click
        // sets both back.
        isOptionsMenuVisible = isListItemLongClick;
        invalidateOptionsMenu();
        // When the adapter asks for the dialog, it opens for that row with its index, so saving
        // updates the row in place.
        if (showDialog)
            ItemAlertDialog(item_list.get(pos), pos);
        setActionBarColor(isListItemLongClick);
    }

    /**
     * Called as the selection changes. While the adapter is still selecting, searchbarIsOn is
     * forced to true so that onSearchSelect takes the closing branch: the barcode bar is hidden
     * and the flag ends false. When selection has ended, normal mode is restored.
     */
    @Override
    public void onContinuousListItemClick(int pos) {
        vibrator.vibrate(vibrationTimeMillis);
        if (adapter.getSelectionMode()) {
            setActionBarColor(true);

            searchbarIsOn = true;
            onSearchSelect();

            isOptionsMenuVisible = true;
            invalidateOptionsMenu();
        } else {
            stopSelectingMode();
            isOptionsMenuVisible = false;
            invalidateOptionsMenu();
        }
    }

    /**
     * Orange marks selection mode and blue normal mode. The action bar always changes; the status
     * bar changes only when MyAppVariables2.getInstance().isConnected() returns true. The window
     * flag is needed for setStatusBarColor to take effect.
     */
    private void setActionBarColor(Boolean status) {
        Window win = getWindow();
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        MyAppVariables2 myAppVariables2 = MyAppVariables2.getInstance();

        if (status) {
            if (myAppVariables2.isConnected()) {
                win.setStatusBarColor(getResources().getColor(R.color.effective_orange));
            }
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.effective_orange)));
        } else {
            if (myAppVariables2.isConnected()) {
                win.setStatusBarColor(getResources().getColor(R.color.effective_blue));
            }
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.effective_blue)));
        }
    }

    /**
     * Starts a search for barcode and sets lookingForBarcode so the field's listeners start no
     * second one. The first row whose barcode equals it opens the dialog with its index, for
     * example a match in the fifth row opens it with position 4; with no match the server is
     * asked.
     */
    public void onBarcodeSearch() {
        boolean result = false;
        lookingForBarcode = true;
        int position = -1;
        DocumentItem item = new DocumentItem();
        for (DocumentItem i : item_list) {
            if (i.getBarcode().equals(barcode)) {
                item = i;
                result = true;
                position = item_list.indexOf(i);
                break;
            }
        }

        if (result) {
            ItemAlertDialog(item, position);
        } else {
            getRestMethod();
        }
    }

    /**
     * Asks the server for barcode in warehouse wh_id and reads only the first array element, so an
     * empty array throws and ends in onError and the not-found dialog. The list is searched again
     * by the server's IT_BARCODE. Work that touches views is posted to the UI thread.
     */
    private void getRestMethod() {
        MyRestApi myRestApi = new MyRestApi(ScanListActivity.this, ScanListActivity.this.findViewById(R.id.scan_list_layout));

        myRestApi.GetItemData(barcode, wh_id, new RestCallBack() {
            @Override
            public void onSuccess(Response response) throws IOException {
                String json = response.body().string();
                try {
                    JSONArray jsonArray = new JSONArray(json);
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    String desc = jsonObject.getString("IT_DESC");
                    String it_barcode = jsonObject.getString("IT_BARCODE");
                    double it_price = Double.parseDouble(jsonObject.getString("IP_PRICE").replace(",", "."));
                    // A new item starts with quantity 1 for Labels and 0 for other types.
                    double quant = doc_type_id == DocumentsEnum.Labels.doc_index ? 1 : 0;
                    double it_remain = Double.parseDouble(jsonObject.getString("IT_REMAIN").replace(",", "."));
                    String it_supcode = jsonObject.getString("IT_SUPCODE");
                    String it_code = jsonObject.getString("IT_CODE");
                    double it_order_quant = Double.parseDouble(jsonObject.getString("IT_COMPOQUANT").replace(",", "."));

                    // Doc id and row id stay 0 until the item is posted; the server's price fills
                    // both the row price and the item price.
                    DocumentItem item = new DocumentItem(it_barcode, desc, quant, 0, 0, it_price, it_price, it_remain, it_supcode, it_code, it_order_quant);

                    int position = 0;
                    DocumentItem documentItem = new DocumentItem();
                    boolean flag = false;

                    for (DocumentItem i : item_list) {
                        if (i.getBarcode().equals(it_barcode)) {

                            documentItem = i;
                            position = item_list.indexOf(i);
                            flag = true;
                            break;
                        }
                    }

                    // IT_QUANT is compared as text with "0"; any other text, for an item not yet
                    // in the list, sends the item straight into the document with that quantity
                    // and no dialog.
                    if (!jsonObject.getString("IT_QUANT").equals("0") && !flag) {
                        item.setDescription(jsonObject.getString("IT_DESC"));
                        item.setQuantity(Double.parseDouble(jsonObject.getString("IT_QUANT").replace(',','.')));
                        item.setBarcode(jsonObject.getString("IT_BARCODE"));
                        addToListAfterScan(item);
                        return;
                    }

                    // An item already in the list opens the dialog on its row; otherwise the
                    // dialog opens for a new item with position -1.
                    if (flag) {
                        DocumentItem finalDocumentItem = documentItem;
                        int finalPosition = position;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ItemAlertDialog(finalDocumentItem, finalPosition);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ItemAlertDialog(item, -1);
                            }
                        });
                    }
                } catch (JSONException | NumberFormatException e) {
                    // An answer without the item's fields counts as an unknown barcode too.
                    e.printStackTrace();
                    onError();
                }
            }

            @Override
            public void onError() {
                ScanListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        alertItemNotFound();
                    }
                });
            }
        });
    }

    /**
     * Shows a dialog with the unknown barcode in bold. It cannot be cancelled from outside, so it
     * closes only through its buttons, and both closing paths reset barcode and lookingForBarcode.
     * It also vibrates for 350 ms and plays a tone whose volume is the error_audio preference,
     * default 100.
     */
    private void alertItemNotFound() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ScanListActivity.this);
        builder.setNegativeButton("ΑΚΥΡΟ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                barcode = "";
                lookingForBarcode = false;
                if (searchbarIsOn && getSharedPreferences("com.example.store", Context.MODE_PRIVATE).getBoolean("keyboard_switch", true)) {
                    myKeyboardAppearance.keyboardChange();
                    et_barcode.requestFocus();
                }
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("ΠΡΟΣΘΗΚΗ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                newItemDialog();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                barcode = "";
                lookingForBarcode = false;
                if (searchbarIsOn && getSharedPreferences("com.example.store", Context.MODE_PRIVATE).getBoolean("keyboard_switch", true)) {
                    myKeyboardAppearance.keyboardChange();
                    et_barcode.requestFocus();
                }
                dialogInterface.dismiss();
            }
        });
        builder.setMessage(Html.fromHtml("To είδος με barcode <b>" + barcode + "</b>, δεν βρέθηκε."));
        builder.setTitle("Άγνωστο Είδος");
        builder.setIcon(R.drawable.baseline_warning_24);

            noItemFoundDialog = builder.create();
            noItemFoundDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            noItemFoundDialog.setCancelable(false);
            noItemFoundDialog.getWindow().getAttributes().windowAnimations = R.style.animation;
            noItemFoundDialog.show();
            vibrator.vibrate(350);
            int error_range = getSharedPreferences("com.example.store", MODE_PRIVATE).getInt("error_audio", 100);
            // Only one tone generator is kept: the previous one is released before a new one is
            // made.
            if (toneGen1 != null)
                toneGen1.release();
            toneGen1 = new ToneGenerator(AudioManager.STREAM_MUSIC, error_range);
            toneGen1.startTone(ToneGenerator.TONE_CDMA_ABBR_ALERT, 300);

            Button newItemButton = noItemFoundDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button cancelBtn = noItemFoundDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

            cancelBtn.setTextColor(getResources().getColor(R.color.black));


        // Adding a new item is allowed only in the Receive document type; in other types the add
        // button is disabled and shown in white.
        if (doc_type_id != DocumentsEnum.Receive.doc_index) {
            newItemButton.setEnabled(false);
            newItemButton.setTextColor(Color.WHITE);
        } else {
            newItemButton.setEnabled(true);
            newItemButton.setTextColor(getResources().getColor(R.color.effective_orange));
        }
    }

    /**
     * Opens the form for a new item with the searched barcode filled in and locked. Create stays
     * disabled until the description has non-blank text and a VAT option is chosen, both checked
     * through enableNewItemAdd. Cancel ends the search; Create calls PostNewItem.
     */
    private void newItemDialog() {
        cameraIsOn = false;
        // No VAT option is chosen when the form opens, so the flag starts false.
        vatIsChecked = false;

        AlertDialog.Builder builder = new AlertDialog.Builder(ScanListActivity.this);
        builder.setPositiveButton("Δημιουργία", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface,
                                int i) {
                vibrator.vibrate(vibrationTimeMillis);
                PostNewItem();
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("Άκυρο",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface,
                                        int i) {
                        vibrator.vibrate(vibrationTimeMillis);
                        barcode = "";
                        lookingForBarcode = false;
                        dialogInterface.dismiss();
                    }
                });

        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (searchbarIsOn && getSharedPreferences("com.example.store", Context.MODE_PRIVATE).getBoolean("keyboard_switch", true)) {
                    myKeyboardAppearance.keyboardChange();
                    et_barcode.requestFocus();
                }
            }
        });

        builder.setView(R.layout.dialog_new_item);

        newItemDialog = builder.create();
        newItemDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        newItemDialog.setCancelable(true);
        newItemDialog.getWindow().getAttributes().windowAnimations = R.style.animation;

        newItemDialog.show();
        Button confirm_btn = newItemDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button cancel_btn = newItemDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        et_barcode_dialog = newItemDialog.findViewById(R.id.et_new_item_barcode_new_item_dialog);
        et_description_dialog = newItemDialog.findViewById(R.id.et_new_item_description_new_item_dialog);

        vat_group = newItemDialog.findViewById(R.id.vat_group_new_item_dialog);
        btn_auto_generate_name = newItemDialog.findViewById(R.id.img_btn_auto_generate_doc_name_new_item_dialog);

        et_barcode_dialog.setText(barcode);
        et_barcode_dialog.setFocusable(false);

        confirm_btn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        confirm_btn.setEnabled(false);

        confirm_btn.setTextColor(getResources().getColor(R.color.gray));
        cancel_btn.setTextColor(getResources().getColor(R.color.black));

        btn_auto_generate_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(vibrationTimeMillis);
                // Fills an automatic name numbered one past the list size, so with 4 rows the
                // number is 5, and puts the cursor at the end.
                et_description_dialog.setText("Άγνωστο Είδος - " + String.valueOf(item_list.size() + 1));
                et_description_dialog.setSelection(et_description_dialog.getText().toString().length());
            }
        });

        et_description_dialog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, so Create stays disabled until something
                // else is typed.
                if (et_description_dialog.getText().toString().trim().isEmpty()) {
                    textsAreFilled = false;
                    enableNewItemAdd(vatIsChecked, textsAreFilled, confirm_btn);
                } else {
                    textsAreFilled = true;
                    enableNewItemAdd(vatIsChecked, textsAreFilled, confirm_btn);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vat_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any change in the group means an option is now chosen.
                vatIsChecked = true;
                enableNewItemAdd(vatIsChecked, textsAreFilled, confirm_btn);
            }
        });
    }

    /**
     * Sends the new item's description, barcode and the label text of the chosen VAT button.
     * Create is enabled only after an option is chosen, so a checked button exists here. On
     * success the barcode is taken from the form and the server lookup runs again, so the new item
     * goes on through the normal path; on failure the search simply ends.
     */
    private void PostNewItem() {
        MyRestApi myRestApi = new MyRestApi(ScanListActivity.this, ScanListActivity.this.findViewById(R.id.scan_list_layout));

        RadioButton checked_vat_button = newItemDialog.findViewById(vat_group.getCheckedRadioButtonId());

        JSONObject json = new JSONObject();

        try {
            json.put("IT_DESC", et_description_dialog.getText().toString().trim());
            json.put("IT_BARCODE", String.valueOf(et_barcode_dialog.getText()));
            json.put("VAT_CODE", checked_vat_button.getText().toString());
        } catch (JSONException e) {
        }

        myRestApi.PostNewItem(json.toString(), new RestCallBack() {
            @Override
            public void onSuccess(Response response) throws IOException {
                barcode = et_barcode_dialog.getText().toString();
                getRestMethod();
            }

            @Override
            public void onError() {
                lookingForBarcode = false;
            }
        });
    }

    /**
     * Adds one and rounds to two decimals, which also drops floating-point noise: "0.1" gives 1.1
     * rather than 1.1000000000000001. Labels are shown as whole numbers, so "2" becomes "3".
     */
    public void increment(){
        if (et_quantity.getText().toString().matches(".*\\d.*")) {
            double temp = Double.parseDouble(et_quantity.getText().toString());
            temp = temp + 1;
            temp = (double) Math.round(temp * 100) / 100;
            if (doc_type_id == DocumentsEnum.Labels.doc_index) {
                et_quantity.setText(String.valueOf((int) temp));
            } else {
                et_quantity.setText(String.valueOf(temp));
            }
        } else {
                // An empty field (or a lone ".") becomes 1.0 rather than 0 + 1 formatted as a rounded value.
                et_quantity.setText("1.0");
        }
    }

    /**
     * Subtracts one, clamps at zero and rounds to two decimals: "0.5" gives "0.0", which the
     * field's watcher shows in red; a Labels value of "0" stays "0".
     */
    public void decrement(){
        if (!et_quantity.getText().toString().matches(".*\\d.*")) {
            // Decrementing an empty field (or a lone ".") also gives 1.0, not a negative number.
            et_quantity.setText("1.0");
        } else {
            double temp = Double.parseDouble(et_quantity.getText().toString());
            temp = temp - 1;
            temp = temp < 0 ? 0 : (double) Math.round(temp * 100) / 100;
            if (doc_type_id == DocumentsEnum.Labels.doc_index) {
                et_quantity.setText(String.valueOf((int) temp));
            } else {
                et_quantity.setText(String.valueOf(temp));
            }
        }
    }

    /**
     * Create is enabled and orange only when both conditions hold; otherwise it is disabled and
     * grey.
     */
    private void enableNewItemAdd(boolean vatIsChecked, boolean textsAreFilled, Button confirm_btn) {
        if (vatIsChecked && textsAreFilled) {
            confirm_btn.setEnabled(true);
            confirm_btn.setTextColor(getResources().getColor(R.color.effective_orange));
        } else {
            confirm_btn.setEnabled(false);
            confirm_btn.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    /**
     * Each run takes one step and schedules a new runner 100 ms later while its flag is set; once
     * the touch listener clears the flag the chain stops. If both flags were set, increment would
     * win.
     */
    class RptUpdater implements Runnable {
        @Override
        public void run() {
            if (mAutoIncrement) {
                increment();
                repeatUpdateHandler.postDelayed(new RptUpdater(), 100);
            } else if (mAutoDecrement) {
                decrement();
                repeatUpdateHandler.postDelayed(new RptUpdater(), 100);
            }
        }
    }
}
