/*
 * Shows the full details of one store item, looked up by barcode through a REST call. The barcode
 * can come from a stored preference at start-up, from the search bar (the keyboard Done action or
 * the check button), or from typed text that ends in a line break; every one of these paths sets
 * the shared barcode field and then calls getRestMethod. getRestMethod parses the first JSON
 * element into an Item and, on the UI thread, layoutCreation writes its values into the views,
 * draws the barcode image and hides empty rows. The cameraIsOn and searchbarIsOn flags decide
 * which menu entries are visible and what the back and home actions do.
 */
package com.example.store;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity holding every view of the item screen as a field, so that the input listeners, the REST
 * callback and layoutCreation can all reach the same views.
 */
public class ItemDetailsActivity extends BaseActivity {
    /**
     * Row height in pixels that setFieldHeight gives to non-empty supplier and manufacturer rows;
     * 0 means it must be read again from tv_code.
     */
    private int tmp_height=0;
    TextView tv_hint;
    ImageView img_hint;
    TextView tv_description,tv_supp_code;
    ConstraintLayout camera_layout,layout;
    Button btn_price;
    TextView tv_code,tv_plu;
    ImageView img_barcode,img_scale;
    TextView tv_barcode,tv_price_per_unit;
    SurfaceView surfaceView;
    View red_line;
    TextView tv_ip_date,tv_vat,tv_item_type,tv_whprice,tv_sugg_price,tv_order_limit,tv_date_offer1,tv_date_offer2,tv_offer_price,tv_markup,tv_remain,tv_buy_price,tv_buy_date;
    TextView tv_category1_headline,tv_category2_headline,tv_category3_headline,tv_category4_headline,tv_category1_text,tv_category2_text,tv_category3_text,tv_category4_text;
    ConstraintLayout card_fixed_layout,card_economical_layout,card_more_layout;
    TextView tv_supp_name,tv_factory_name;
    TextView tv_it_text1_headline,tv_it_text2_headline,tv_it_text3_headline,tv_it_text1,tv_it_text2,tv_it_text3;
    CardView card_fixed,card_economical,card_more;
    ImageButton btn_check;
    ActionBar actionBar;
    ImageView img_card_fixed,img_card_economical,img_card_more;
    ConstraintLayout[] constraintLayouts;
    ImageView[] imageViews;
    ScrollView scrollView;
    CardView card_basic;
    FloatingActionButton  btn_print;
    RelativeLayout layout_barcode;
    EditText et_barcode;
    MyCamera myCamera;
    MyKeyboardAppearance myKeyboardAppearance;
    MyBarcodeReader myBarcodeReader;
    /**
     * Height of the search bar in pixels, set in onCreate to the theme's action bar height plus 5.
     */
    int barcodeLayoutHeight;
    Vibrator vibrator;
    int vibrationTimeMillis;
    /**
     * Flipped only by keyboardBarcodeStatusChange; the camera menu action reads it to decide
     * whether to bring the keyboard back.
     */
    boolean searchbarIsOn=false;//default mode of keyboardSearch is off
    /**
     * True while the camera preview is shown; onPrepareOptionsMenu hides the search entry while it
     * is set.
     */
    boolean cameraIsOn=false;
    boolean keyboardIsOn=false;
    /**
     * Barcode waiting to be looked up: each input path writes it just before calling
     * getRestMethod, and both REST outcomes reset it to an empty string.
     */
    String barcode="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_details);

        actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);//back button
        actionBar.setTitle(getResources().getStringArray(R.array.doc_list_activity_names)[3]);

        tv_hint=findViewById(R.id.tv_what_to_do_hint_item_details_activity);
        img_hint=findViewById(R.id.img_what_to_do_hint_item_details_activity);
        camera_layout=findViewById(R.id.camera_layout_item_details_activity);
        layout=findViewById(R.id.second_layout_item_details_activity);
        surfaceView = findViewById(R.id.surface_view_item_details_activity);
        red_line=findViewById(R.id.red_line_item_details_activity);
        card_fixed_layout=findViewById(R.id.card_fixed_stats_expandable_layout_item_details_activity);
        card_economical_layout=findViewById(R.id.card_economical_stats_expandable_layout_item_details_activity);
        card_more_layout=findViewById(R.id.card_more_stats_expandable_layout_item_details_activity);
        card_fixed=findViewById(R.id.card_fixed_stats_item_details_activity);
        card_economical=findViewById(R.id.card_economical_stats_item_details_activity);
        card_more=findViewById(R.id.card_more_stats_item_details_activity);
        img_card_fixed=findViewById(R.id.img_card_fixed_item_details_activity);
        img_card_economical=findViewById(R.id.img_card_economical_item_details_activity);
        img_card_more=findViewById(R.id.img_card_more_item_details_activity);
        scrollView=findViewById(R.id.scrollView_item_details_activity);
        layout_barcode=findViewById(R.id.layout_barcode_item_details_activity);
        et_barcode=findViewById(R.id.et_barcode_item_details_activity);
        btn_check=findViewById(R.id.btn_check_item_details_activity);
        btn_print=findViewById(R.id.img_button_print_item_details_activity);

        // The detail views must be found before any lookup runs, because the stored-barcode lookup
        // a few lines below can end in layoutCreation, which writes to all of them.
        initializeLayoutItems();

        // Resolves the theme's action bar height so the search bar matches it; if the attribute
        // does not resolve, the layout keeps its XML height and barcodeLayoutHeight stays 0.
        final TypedValue value = new TypedValue() ;
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            barcodeLayoutHeight=TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
            ConstraintLayout.LayoutParams params=(ConstraintLayout.LayoutParams) layout_barcode.getLayoutParams();
            // Example: an action bar of 56dp on a density-2 screen gives 112 px, and the search
            // bar becomes 117 px tall.
            barcodeLayoutHeight+=5;
            params.height=barcodeLayoutHeight;
            layout_barcode.setLayoutParams(params);
        }

        // The two arrays are parallel and are indexed 0 to 2 by toggleLayout: fixed, economical
        // and more, each with its expandable layout and its arrow image.
        constraintLayouts=new ConstraintLayout[]{card_fixed_layout,card_economical_layout,card_more_layout};
        imageViews=new ImageView[]{img_card_fixed,img_card_economical,img_card_more};
        myCamera=new MyCamera(this,surfaceView,red_line,et_barcode,layout,camera_layout);
        myCamera.initialiseDetectorsAndSources();
        myKeyboardAppearance=new MyKeyboardAppearance(this,et_barcode);
        myBarcodeReader=new MyBarcodeReader(barcode);
        vibrator=(Vibrator) getSystemService(VIBRATOR_SERVICE);//vibrations
        MyAppVariables myAppVariables=(MyAppVariables) this.getApplication();
        vibrationTimeMillis=myAppVariables.getVibrationTimeMillis();
        // Preference file shared with the rest of the app; the job rights are read here and read
        // again after each successful lookup.
        SharedPreferences prefs = getSharedPreferences("com.example.store", MODE_PRIVATE);
        String print_rights=prefs.getString("job_rights","");
        // A barcode stored under this key starts a lookup at once; with no stored value the screen
        // waits for input.
        barcode= prefs.getString("info_barcode","");
        if (!barcode.isEmpty()) {
            getRestMethod();
        }

        // Hides the print button when the stored rights deny printing; unparsable or missing
        // rights leave the button as laid out.
        setRights(print_rights);

        et_barcode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                // Only the Done action with non-empty text starts a lookup; in every other case
                // false is returned, so the system handles the action as usual.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!et_barcode.getText().toString().equals("")) {
                        barcode = et_barcode.getText().toString().trim();
                        et_barcode.setText("");
                        getRestMethod();
                        handled = true;
                    }
                }
                return handled;
            }
        });
        et_barcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text that ends in a line break is treated as a finished entry. The length check
                // ignores a lone line break, and trim removes it, so "5201234567890\n" (14
                // characters) is looked up as the 13 digits.
                if (charSequence.length()>1) {
                    if (String.valueOf(charSequence.charAt(charSequence.length()-1)).equals("\n")){
                        vibrator.vibrate(vibrationTimeMillis);
                        cameraIsOn=false;
                        invalidateOptionsMenu();
                        barcode=et_barcode.getText().toString().trim();
                        // Clearing the text fires onTextChanged again with length 0, which fails
                        // the length check, so the clear cannot start a second lookup.
                        et_barcode.setText("");
                        getRestMethod();

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        et_barcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
            }
        });

        btn_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(vibrationTimeMillis);
                // Same lookup as the keyboard Done action, started from the check button next to
                // the search bar.
                if (!et_barcode.getText().toString().isEmpty()) {
                    barcode=et_barcode.getText().toString().trim();
                    et_barcode.setText("");
                    getRestMethod();
                }
            }
        });

        btn_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(vibrationTimeMillis);
                // The print request is sent only when an item is on screen; see onPrintSelect.
                onPrintSelect();
            }
        });


        //CardView onClickListeners to open each layer
        card_fixed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleLayout(0);
            }
        });
        card_economical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleLayout(1);
            }
        });
        card_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleLayout(2);
            }
        });

    }

    /**
     * Back and the action bar home button both end here: if the camera preview is showing, it
     * closes and the activity stays open; otherwise the keyboard is hidden and the activity
     * finishes.
     */
    private void onHomeSelect(){
        if (surfaceView.getVisibility()==View.VISIBLE) {
            myCamera.CameraAppearance(View.GONE);
            myCamera.InfoLayoutAppearance(View.VISIBLE);
            cameraIsOn =false;
            // Rebuilds the menu so that onPrepareOptionsMenu shows the search entry again now that
            // the camera is off.
            invalidateOptionsMenu();
        }
        else {
            myKeyboardAppearance.keyboardAlwaysHidden();
            finish();
        }
    }
    @Override
    public void onBackPressed() {
        onHomeSelect();
    }
    public boolean onCreateOptionsMenu(Menu menu) {
        //Display the options from scan_menu under res->menu folder
        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.scan_menu,menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        vibrator.vibrate(vibrationTimeMillis);

        // Every menu selection vibrates first, whichever branch runs.
        if(item.getItemId()==android.R.id.home) {//backButton
            onHomeSelect();
        }

        else if(item.getItemId()==R.id.scan_menu_btn_camera) {
            // Closing the camera brings back the info layout and, if the search bar was open and
            // the keyboard_switch preference (default true) allows, reopens the keyboard with
            // focus on the barcode field.
            if (cameraIsOn) {
                myCamera.CameraAppearance(View.GONE);
                myCamera.InfoLayoutAppearance(View.VISIBLE);
                if (searchbarIsOn) {
                    SharedPreferences prefs_input = getSharedPreferences("com.example.store", MODE_PRIVATE);
                    boolean pref_keyboard = prefs_input.getBoolean("keyboard_switch", true);
                    if (pref_keyboard) {
                        myKeyboardAppearance.keyboardShow();
                        et_barcode.requestFocus();
                    }
            }
        }
        else {
                // Opening the camera hides the info layout with INVISIBLE rather than GONE, and
                // always forces the keyboard away.
                myCamera.CameraAppearance(View.VISIBLE);
                myCamera.InfoLayoutAppearance(View.INVISIBLE);
                //keyboard is always off in camera mode
                myKeyboardAppearance.keyboardAlwaysHidden();
        }

        // The flag is flipped only after the branch above has used its old value; the menu is then
        // rebuilt so the search entry follows the new camera state.
        cameraIsOn ^= true;
        invalidateOptionsMenu();
        }


        else if(item.getItemId()==R.id.scan_menu_search) {
            keyboardBarcodeStatusChange();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called after each invalidateOptionsMenu call; the search entry is shown only while the
     * camera is off.
     */
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.scan_menu_search);

        item.setVisible(!cameraIsOn);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode reader gets the key event first; when it reports the event handled, the
        // default key handling is skipped.
        return myBarcodeReader.onKeyDownPress(keyCode,event,et_barcode) || super.onKeyDown(keyCode, event);
    }

    /**
     * Expects a JSON object with an integer UR_PRINT. Only 0 hides the print button; any other
     * value leaves its visibility unchanged, and a parse failure is ignored.
     */
    private void setRights(String print_rights){
        try {
            JSONObject rightsJson=new JSONObject(print_rights);
            int ur_print=rightsJson.getInt("UR_PRINT");
            if (ur_print==0) {//no rights for printing
                btn_print.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
        }
    }

    private void onPrintSelect(){
        // tv_description is filled only by layoutCreation, so while it has no text there is
        // nothing to print and the method does nothing.
        if (!tv_description.getText().toString().isEmpty()) {
            MyRestApi myRestApi = new MyRestApi(this, this.findViewById(R.id.first_layout_item_details_activity));
            // Prints by the barcode text shown on screen, not by the barcode field, which is
            // already cleared once a lookup has finished.
            myRestApi.PrintItem(tv_barcode.getText().toString(), new RestCallBack() {
                // A successful print shows no message; only a failure produces a toast.
                @Override
                public void onSuccess(Response response) throws IOException {

                }

                @Override
                public void onError() {
                    // The error toast is posted to the UI thread because the callback may arrive
                    // off it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ItemDetailsActivity.this, "Σφάλμα κατά την εκτύπωση!", Toast.LENGTH_SHORT).show();
                        }
                    });


                }
            });
        }
    }

    /**
     * Opens or closes the search bar and flips searchbarIsOn at the end, so the branch always acts
     * on the state before the call.
     */
    private void keyboardBarcodeStatusChange() {
        ActionBar actionBar = getSupportActionBar();//to change actionbar
        // Closing restores the action bar shadow, hides the keyboard and removes the search bar.
        if (searchbarIsOn) {
            actionBar.setElevation(8);
            myKeyboardAppearance.keyboardHide();
            layout_barcode.setVisibility(View.GONE);
        }
        else {
            // Opening sets the elevation to 0 so the search bar sits flush under the action bar,
            // clears old text and shows the keyboard only if the keyboard_switch preference
            // (default true) allows it.
            actionBar.setElevation(0);
            et_barcode.setText("");
            SharedPreferences prefs_input = getSharedPreferences("com.example.store", MODE_PRIVATE);
            boolean pref_keyboard = prefs_input.getBoolean("keyboard_switch", true);
            if (pref_keyboard) {
                myKeyboardAppearance.keyboardShow();
            }
            layout_barcode.setVisibility(View.VISIBLE);
            et_barcode.setFocusableInTouchMode(true);
            et_barcode.requestFocus();
        }

        searchbarIsOn^=true;//negate
    }


    /**
     * Code 0, 1 or 2 selects the card; any other value throws from the array lookup.
     */
    private void toggleLayout(int code){
        vibrator.vibrate(vibrationTimeMillis);
        // Visibility is read before the transition starts, so the new state is the opposite of
        // this one.
        boolean isGone= constraintLayouts[code].getVisibility()==View.GONE;
        // The delayed transition animates the layout change made on the next line.
        TransitionManager.beginDelayedTransition(constraintLayouts[code],new AutoTransition());
        (constraintLayouts[code]).setVisibility((isGone)?View.VISIBLE:View.GONE);
        // The arrow is chosen from the visibility just set: the right arrow while the layout is
        // shown, the drop-down arrow while it is gone.
        if (constraintLayouts[code].getVisibility()==View.VISIBLE)  imageViews[code].setImageResource(R.drawable.ic_baseline_arrow_right_24);
        else imageViews[code].setImageResource(R.drawable.ic_baseline_arrow_drop_down_24);
    }

    /**
     * Posted through runOnUiThread so it can be called from the REST callback as well as from the
     * UI thread.
     */
    private void hintVisibility(int visibility){
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_hint.setVisibility(visibility);
                img_hint.setVisibility(visibility);
            }
        });
    }
    /**
     * Looks up the current barcode field. The hint is hidden as soon as any response arrives,
     * before it is parsed, so it stays hidden even when parsing fails.
     */
    public void getRestMethod(){
        MyRestApi myRestApi = new MyRestApi(this, this.findViewById(R.id.first_layout_item_details_activity));
        myRestApi.GetFullItemData(barcode, new RestCallBack() {
            @Override
            public void onSuccess(Response response) throws IOException {
                hintVisibility(View.GONE);
                // The response body is read once here, as a string, before any parsing.
                String result = response.body().string();
                JSONObject jsonObject;

                try {
                    //creating the array and getting elements by parsing JSON
                    JSONArray arr = new JSONArray(result);
                    // Only the first element of the array is used. An empty array, a missing key
                    // or a number that does not parse fails the lookup as onError does: the screen
                    // keeps the previous item, barcode is cleared and a toast tells the user.
                    jsonObject = arr.getJSONObject(0);

                    // Decimal fields come as strings and may use a comma, which is swapped for a
                    // point before parsing: "12,50" becomes 12.5. IT_WGTM is read as an integer
                    // and becomes the PLU.
                    Item item = new ItemBuilder().withItDesc(jsonObject.getString("IT_DESC"))
                            .withItBarcode(jsonObject.getString("IT_BARCODE"))
                            .withItCode(jsonObject.getString("IT_CODE"))
                            .withItPrice(Double.parseDouble(jsonObject.getString("IP_PRICE").replace(",",".")))
                            .withItPricePerUnit(jsonObject.getString("PRICE_PER_UNIT"))
                            .withItVatData(jsonObject.getDouble("VAT_DATA"))
                            .withItVatCode(jsonObject. getString("VAT_CODE"))
                            .withItDiscPrice(Double.parseDouble(jsonObject.getString("IP_DISC_PRICE").replace(",","."))    )
                            .withIpDate(jsonObject.getString("IP_DATE"))
                            .withItDateValid1(jsonObject.getString("IP_DATEVALID1"))
                            .withItDateValid2(jsonObject.getString("IP_DATEVALID2"))
                            .withItTypeDesc(jsonObject.getString("ITT_DESC"))
                            .withItWhPrice(Double.parseDouble(jsonObject.getString("IP_WHPRICE").replace(",",".")))
                            .withItSuggPrice(Double.parseDouble(jsonObject.getString("IT_SUGGPRICE").replace(",",".")))
                            .withItOrderLimit(Double.parseDouble(jsonObject.getString("IT_COMPOQUANT").replace(",",".")))
                            .withItPlu(jsonObject.getInt("IT_WGTM"))
                            .withItSupCode(jsonObject.getString("IT_SUPCODE"))
                            .withItStockUnitDesc(jsonObject.getString("SU_DESC"))
                            .withItMarkup(Double.parseDouble(jsonObject.getString("IT_MARKUP").replace(",",".")))
                            .withItRemain(Double.parseDouble(jsonObject.getString("IT_REMAIN").replace(",",".")))
                            .withItLastBuyPrice(Double.parseDouble(jsonObject.getString("IT_LBUYPRICE").replace(",",".")))
                            .withItLastBuyDate(jsonObject.getString("IT_LBUYDATE"))
                            .withIf1code(jsonObject.getString("IF1_CODE"))
                            .withIf2code(jsonObject.getString("IF2_CODE"))
                            .withIf3code(jsonObject.getString("IF3_CODE"))
                            .withIf4code(jsonObject.getString("IF4_CODE"))
                            .withIf1desc(jsonObject.getString("IF1_DESC"))
                            .withIf2desc(jsonObject.getString("IF2_DESC"))
                            .withIf3desc(jsonObject.getString("IF3_DESC"))
                            .withIf4desc(jsonObject.getString("IF4_DESC"))
                            .withIf1field(jsonObject.getString("IF1_FIELD"))
                            .withIf2field(jsonObject.getString("IF2_FIELD"))
                            .withIf3field(jsonObject.getString("IF3_FIELD"))
                            .withIf4field(jsonObject.getString("IF4_FIELD"))
                            .withAccCode(jsonObject.getString("ACC_CODE"))
                            .withAccName(jsonObject.getString("ACC_NAME"))
                            .withFactCode(jsonObject.getString("FACT_CODE"))
                            .withFactName(jsonObject.getString("FACT_NAME"))
                            .withFieldText1(jsonObject.getString("FIELD_TEXT1"))
                            .withFieldText2(jsonObject.getString("FIELD_TEXT2"))
                            .withFieldText3(jsonObject.getString("FIELD_TEXT3"))
                            .withItText1(jsonObject.getString("IT_TEXT1"))
                            .withItText2(jsonObject.getString("IT_TEXT2"))
                            .withItText3(jsonObject.getString("IT_TEXT3"))
                            .build();


                    // Views are changed only on the UI thread; the Item is final for the callback,
                    // so the Runnable can read it.
                    runOnUiThread(new Runnable() {
                        public void run() {
                                card_basic=findViewById(R.id.card_basic_stats_item_details_activity);
                                card_basic.setVisibility(View.VISIBLE);
                                scrollView.setVisibility(View.VISIBLE);
                                // The print button is made visible first and setRights then hides
                                // it again if printing is denied; swapping these two calls would
                                // show the button to users without rights.
                                btn_print.setVisibility(View.VISIBLE);
                                setRights(getSharedPreferences("com.example.store", MODE_PRIVATE).getString("job_rights", ""));
                                layoutCreation(item);
                                // An open search bar is closed once a result is shown, which also
                                // hides the keyboard.
                                if (searchbarIsOn) keyboardBarcodeStatusChange();
                            // Cleared so that the next lookup needs a new barcode.
                            barcode="";
                        }
                    });
                }  catch (JSONException | NumberFormatException e) {
                    // Parsing errors take the same path as a failed request, through onError.
                    e.printStackTrace();
                    onError();
                }
            }

            @Override
            public void onError() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clears both the pending barcode and any text left in the search field
                        // before the not-found toast.
                        barcode="";
                        et_barcode.getText().clear();
                        Toast.makeText(ItemDetailsActivity.this, "Το είδος δεν βρέθηκε", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }

    /** A 13- or 8-digit EAN whose last digit is its check digit; ScanListActivity uses it too. */
    static boolean isValidEAN(String barcode) {
        // Only 13- or 8-digit strings go on to the checksum; anything else, including an empty
        // string, is rejected here.
        if (!barcode.matches("\\d{13}|\\d{8}"))
            return false;
        int sum = 0;
        // Weights run from the digit left of the check digit toward the start, alternating 3 and 1
        // (4 - 3 = 1, 4 - 1 = 3), so the last data digit always gets weight 3.
        for (int i = barcode.length() - 2, weight = 3; i >= 0; i--, weight = 4 - weight)
            sum += (barcode.charAt(i) - '0') * weight;
        // Example: for "96385074" the weighted sum of 9638507 is 27+6+9+8+15+0+21 = 86, plus the
        // check digit 4 gives 90, which is divisible by 10, so the code is valid.
        return (sum + barcode.charAt(barcode.length() - 1) - '0') % 10 == 0;
    }

    /**
     * Fills the detail views from one Item and must run on the UI thread. It reads img_barcode's
     * current width and height, so the image view must already have been laid out.
     */
    private void layoutCreation(Item item){
        tv_description.setText(item.getItDesc());
        // Prices use %.2f, so 3.5 shows with two decimals followed by the euro sign; the decimal
        // separator follows the default locale.
        btn_price.setText(String.format("%.2f", item.getItPrice())+"€");
        tv_supp_code.setText(item.getItSupCode());
        tv_code.setText(item.getItCode());
        // A PLU of 0 hides both the PLU text and the scale icon; any other value shows them with
        // the number.
        if (item.getItPlu()==0) {//plu is zero, so no scales needed
            tv_plu.setVisibility(View.INVISIBLE);
            img_scale.setVisibility(View.INVISIBLE);
        } else {//plu is set, so scales are needed
            tv_plu.setVisibility(View.VISIBLE);
            img_scale.setVisibility(View.VISIBLE);
            tv_plu.setText(String.valueOf(item.getItPlu()));
        }
        // The text is set even when empty, and the view is then made invisible if the price per
        // unit is empty.
        tv_price_per_unit.setText("Τιμή "+item.getItPricePerUnit());
        if (item.getItPricePerUnit().isEmpty()) {
            tv_price_per_unit.setVisibility(View.INVISIBLE);
        }
        else {
            tv_price_per_unit.setVisibility(View.VISIBLE);
        }
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            String encoded_barcode=item.getItBarcode();
            // A barcode that fails the EAN check is swapped for a nine-character string, which
            // matches neither length test below and so is drawn as CODE_39; the text under the
            // image still shows the original barcode.
            if (!isValidEAN(encoded_barcode)){
                encoded_barcode="000000000";//create dummy invalid barcode to continue
            }
            BitMatrix bitMatrix=null;
            // Because isValidEAN accepts only 13 or 8 digits, the CODE_39 branch is reached only
            // with the nine-character replacement.
            if (encoded_barcode.length()==13) {
            bitMatrix = multiFormatWriter.encode(encoded_barcode, BarcodeFormat.EAN_13, img_barcode.getWidth(), img_barcode.getHeight());
        }
        else if (encoded_barcode.length()==8) {
            bitMatrix = multiFormatWriter.encode(encoded_barcode, BarcodeFormat.EAN_8, img_barcode.getWidth(), img_barcode.getHeight());
        }
        else {
            bitMatrix = multiFormatWriter.encode(encoded_barcode, BarcodeFormat.CODE_39, img_barcode.getWidth(), img_barcode.getHeight());
        }
            // RGB_565 keeps no alpha channel, so every pixel is set explicitly in the loop below.
            Bitmap bitmap = Bitmap.createBitmap(img_barcode.getWidth(), img_barcode.getHeight(), Bitmap.Config.RGB_565);
            for (int x = 0; x < img_barcode.getWidth(); x++) {
                for (int y = 0; y < img_barcode.getHeight(); y++) {
                    // Set bits become black pixels and clear bits take the fixed background
                    // colour.
                    if(bitMatrix.get(x,y)){
                        bitmap.setPixel(x,y, Color.BLACK);
                    } else {
                        bitmap.setPixel(x,y, Color.parseColor("#C9DDF1"));
                    }
                }
            }
            img_barcode.setImageBitmap(bitmap);
            // If encoding throws, the catch below leaves both the image and this text as they were
            // for the previous item.
            tv_barcode.setText(item.getItBarcode());
        } catch (WriterException e) {
        }
        tv_ip_date.setText(item.getIpDate());
        // Shows the VAT code, then the rate as a double with a percent sign, for example 13.0%.
        tv_vat.setText(item.getItVatCode()+" - "+String.valueOf(item.getItVatData())+"%");
        tv_item_type.setText(item.getItTypeDesc());
        tv_whprice.setText(String.format("%.2f", item.getItWhPrice())+"€");
        tv_sugg_price.setText(String.format("%.2f", item.getItSuggPrice())+"€");
        tv_order_limit.setText(String.valueOf(item.getItOrderLimit()));
        tv_date_offer1.setText(item.getItDateValid1()+" - ");
        tv_date_offer2.setText(item.getItDateValid2());
        // The offer price comes from getItOfferPrice, which the builder here never sets by that
        // name.
        tv_offer_price.setText(String.format("%.2f", item.getItOfferPrice())+"€");
        tv_markup.setText(String.format("%.2f", item.getItMarkup())+"%");
        tv_remain.setText(String.format("%.2f", item.getItRemain()));
        tv_buy_price.setText(String.format("%.2f", item.getItLastBuyPrice())+"€");
        tv_buy_date.setText(item.getItLastBuyDate());
        // A negative remaining stock is shown in red; otherwise black, so the colour from a
        // previous item never carries over.
        if (item.getItRemain()<0){
            tv_remain.setTextColor(Color.RED);
        }
        else {
            tv_remain.setTextColor(Color.BLACK);
        }
        // Code and name joined by " - "; when both are empty only the dash remains, which
        // setFieldHeight treats as empty.
        tv_supp_name.setText(item.getAccCode()+" - "+item.getAccName());
        tv_factory_name.setText(item.getFactCode()+" - "+item.getFactName());
        tv_category1_headline.setText(item.getIf1field()+" : ");
        tv_category2_headline.setText(item.getIf2field()+" : ");
        tv_category3_headline.setText(item.getIf3field()+" : ");
        tv_category4_headline.setText(item.getIf4field()+" : ");
        tv_category1_text.setText(item.getIf1code()+" - "+item.getIf1desc());
        tv_category2_text.setText(item.getIf2code()+" - "+item.getIf2desc());
        tv_category3_text.setText(item.getIf3code()+" - "+item.getIf3desc());
        tv_category4_text.setText(item.getIf4code()+" - "+item.getIf4desc());
        tv_it_text1_headline.setText(item.getFieldText1());
        tv_it_text2_headline.setText(item.getFieldText2());
        tv_it_text3_headline.setText(item.getFieldText3());
        tv_it_text1.setText(" : "+item.getItText1());
        tv_it_text2.setText(" : "+item.getItText2());
        tv_it_text3.setText(" : "+item.getItText3());

        // Runs after the texts are set, because it decides each row's height from its own text.
        setFieldHeight(tv_supp_name);
        setFieldHeight(tv_factory_name);


        // Categories whose text is only the " - " joiner are made invisible but keep their space,
        // unlike the supplier rows above, which shrink to 1 px.
        setFieldVisibility(tv_category1_text);
        setFieldVisibility(tv_category2_text);
        setFieldVisibility(tv_category3_text);
        setFieldVisibility(tv_category4_text);//for invisible categories

    }
    /**
     * Finds every view that layoutCreation writes to; onCreate calls it before any lookup can
     * start.
     */
    private void initializeLayoutItems() {
        tv_description=findViewById(R.id.tv_description_item_details_activity);
        btn_price=findViewById(R.id.btn_item_price_item_details_activity);
        tv_supp_code=findViewById(R.id.tv_supp_code_item_details_activity);
        tv_code=findViewById(R.id.tv_item_code_item_details_activity);
        tv_plu=findViewById(R.id.tv_item_plu_code_item_details_activity);
        img_scale=findViewById(R.id.img_scale_item_details_activity);
        tv_price_per_unit=findViewById(R.id.tv_price_per_unit_item_details_activity);
        img_barcode=findViewById(R.id.img_barcode_item_details_activity);
        tv_barcode=findViewById(R.id.tv_barcode_number_item_details_activity);
        tv_ip_date=findViewById(R.id.tv_buy_date_item_details_activity);
        tv_vat=findViewById(R.id.tv_vat_value_item_details_activity);
        tv_item_type=findViewById(R.id.tv_item_type_item_details_activity);
        tv_whprice=findViewById(R.id.tv_whprice_item_details_activity);
        tv_sugg_price=findViewById(R.id.tv_suggested_price_item_details_activity);
        tv_order_limit=findViewById(R.id.tv_order_limit_item_details_activity);
        tv_date_offer1=findViewById(R.id.tv_offer_date_start_item_details_activity);
        tv_date_offer2=findViewById(R.id.tv_offer_date_end_item_details_activity);
        tv_offer_price=findViewById(R.id.tv_offer_item_price_item_details_activity);
        tv_markup=findViewById(R.id.tv_markup_item_details_activity);
        tv_remain=findViewById(R.id.tv_remain_item_details_activity);
        tv_buy_price=findViewById(R.id.tv_buy_price_item_details_activity);
        tv_buy_date=findViewById(R.id.tv_buy_price_date_item_details_activity);
        tv_supp_name=findViewById(R.id.tv_supplier_item_details_activity);
        tv_factory_name=findViewById(R.id.tv_manufacturer_item_details_activity);
        tv_category1_headline=findViewById(R.id.tv_category1_headline_item_details_activity);
        tv_category1_text=findViewById(R.id.tv_category1_item_details_activity);
        tv_category2_headline=findViewById(R.id.tv_category2_headline_item_details_activity);
        tv_category2_text=findViewById(R.id.tv_category2_item_details_activity);
        tv_category3_headline=findViewById(R.id.tv_category3_headline_item_details_activity);
        tv_category3_text=findViewById(R.id.tv_category3_item_details_activity);
        tv_category4_headline=findViewById(R.id.tv_category4_headline_item_details_activity);
        tv_category4_text=findViewById(R.id.tv_category4_item_details_activity);
        tv_it_text1=findViewById(R.id.tv_it_text1_item_details_activity);
        tv_it_text2=findViewById(R.id.tv_it_text2_item_details_activity);
        tv_it_text3=findViewById(R.id.tv_it_text3_item_details_activity);
        tv_it_text1_headline=findViewById(R.id.tv_it_text1_headline_item_details_activity);
        tv_it_text2_headline=findViewById(R.id.tv_it_text2_headline_item_details_activity);
        tv_it_text3_headline=findViewById(R.id.tv_it_text3_headline_item_details_activity);
    }

    /**
     * Gives a text row the height of the item-code row, or 1 px when its text has nothing but
     * dashes and spaces.
     */
    private void setFieldHeight(TextView textView){
        String field_content=textView.getText().toString().trim();
        // The item-code row's height is read only when none is cached, so a run of non-empty rows
        // reuses the same value.
        if (tmp_height==0) tmp_height=tv_code.getHeight();
        // Example: "ACC1 - Name" keeps content and gets tmp_height; " - " trims to "-", which
        // becomes empty once dashes are removed, so the row collapses.
        if (field_content.replace("-","").isEmpty()) {
            textView.setHeight(1);
            // The cache is reset after an empty row, so the next call reads tv_code's height
            // again.
            tmp_height=0;
        }
        else {
            textView.setHeight(tmp_height);
        }
    }
    /**
     * Same emptiness test as setFieldHeight, but hides the row with INVISIBLE, so the layout keeps
     * its space.
     */
    private void setFieldVisibility(TextView textView){
        String field_content=textView.getText().toString().trim();
        if (field_content.replace("-","").isEmpty()) {
            textView.setVisibility(View.INVISIBLE);
        }
        else {
            textView.setVisibility(View.VISIBLE);
        }
    }





}
