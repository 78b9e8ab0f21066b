/*
 * Shows the settings screen: a system-information list, two volume sliders and a keyboard switch,
 * grouped in cards that expand and collapse. onCreate restores the sliders and the switch from the
 * shared preferences file and attaches listeners that write each change back at once. The
 * information list is built once from stored server data, the app version, the Android release and
 * the device brand and model, and is handed to SettingsListAdapter. The retractable_layouts and
 * arrow_images arrays share one index order, so toggleLayout(i) opens or closes card i and changes
 * its matching arrow.
 */
package com.example.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsActivity extends BaseActivity {

    Vibrator vibrator;
    int vibrationTimeMillis;
    CardView multimedia_card, info_card;
    SeekBar seekbar_camera_audio, seekbar_error_audio;
    TextView tv_camera_audio_value, tv_error_audio_value;
    SwitchMaterial keyboard_switch;
    ImageView system_info_card_arrow, multimedia_card_arrow, ui_card_arrow;
    LinearLayout system_info_retractable_layout, multimedia_retractable_layout, ui_retractable_layout;
    /**
     * Indexed like retractable_layouts: 0 is multimedia, 1 is system info and 2 is UI;
     * toggleLayout relies on the two orders matching.
     */
    ImageView[] arrow_images;
    LinearLayout[] retractable_layouts;

    RecyclerView recyclerView;
    SettingsListAdapter adapter;
    /**
     * Filled entirely in onCreate before the adapter is attached, so no change notification is
     * needed.
     */
    LinkedList<SettingsItem> settingsItemList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        multimedia_card = findViewById(R.id.mutlimedia_card_main_setting_fragment);
        info_card = findViewById(R.id.system_info_card_main_setting_fragment);

        seekbar_camera_audio = findViewById(R.id.seekbar_camera_audio_settings_activity);
        seekbar_error_audio = findViewById(R.id.seekbar_error_audio_settings_activity);
        tv_camera_audio_value = findViewById(R.id.tv_camera_audio_value_settings_activity);
        tv_error_audio_value = findViewById(R.id.tv_error_audio_settings_activity);
        keyboard_switch = findViewById(R.id.switch_keyboard_settings_activity);

        system_info_retractable_layout = findViewById(R.id.system_info_card_retractable_layout_settings);
        multimedia_retractable_layout = findViewById(R.id.multimedia_card_retractable_layout_settings);
        ui_retractable_layout = findViewById(R.id.ui_card_retractable_layout_settings);

        // The click handlers' indices 0, 1 and 2 refer to this order.
        retractable_layouts = new LinearLayout[]{
            multimedia_retractable_layout,
            system_info_retractable_layout,
            ui_retractable_layout,
        };

        system_info_card_arrow = findViewById(R.id.img_card_system_info_arrow);
        multimedia_card_arrow = findViewById(R.id.img_multimedia_card_arrow);
        ui_card_arrow = findViewById(R.id.img_card_ui_arrow);

        arrow_images = new ImageView[]{
            multimedia_card_arrow,
            system_info_card_arrow,
            ui_card_arrow
        };

        for(ImageView arrow: arrow_images){
            arrow.setImageTintList(ColorStateList.valueOf(this.getResources().getColor(R.color.effective_blue)));
        }

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Read once here; every menu tap in onOptionsItemSelected vibrates for this long.
        vibrationTimeMillis = ((MyAppVariables) this.getApplication()).getVibrationTimeMillis();

        SharedPreferences prefs = getSharedPreferences("com.example.store", Context.MODE_PRIVATE);

        String software_info_str = prefs.getString("software_info","");

        // The merchant row is added first, so when present it tops the list. If the stored text
        // does not parse, the JSONException is swallowed and only the three device rows appear.
        try {
            softwareInfo(software_info_str);
        } catch (JSONException e) {
        }

        SettingsItem store_version_item = new SettingsItem("Έκδοση Εφαρμογής", BuildConfig.VERSION_NAME);
        settingsItemList.add(store_version_item);

        String android_version = Build.VERSION.RELEASE;
        SettingsItem android_version_item = new SettingsItem("Έκδοση Android", android_version);
        settingsItemList.add(android_version_item);

        // Brand and model are joined with a space, e.g. brand B and model M give "B M".
        String phone_model = Build.BRAND + " " + Build.MODEL;
        SettingsItem system_model_item = new SettingsItem("Μοντέλο Συσκευής", phone_model);
        settingsItemList.add(system_model_item);

        adapter = new SettingsListAdapter(settingsItemList);
        recyclerView = findViewById(R.id.recyclerview_system_info_card_settings);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);

        // Missing keys fall back to level 100 for both sliders and to the keyboard switch being
        // on.
        int camera_audio_saved_val = prefs.getInt("camera_audio", 100);

        int error_audio_saved_val = prefs.getInt("error_audio", 100);

        boolean keyboard_switch_saved_val = prefs.getBoolean("keyboard_switch", true);

        // Values are restored before the listeners are attached, so setting them here does not
        // write the same values back to preferences.
        seekbar_camera_audio.setProgress(camera_audio_saved_val);
        tv_camera_audio_value.setText(String.valueOf(camera_audio_saved_val));

        seekbar_error_audio.setProgress(error_audio_saved_val);
        tv_error_audio_value.setText(String.valueOf(error_audio_saved_val));

        keyboard_switch.setChecked(keyboard_switch_saved_val);

        // Fires on every progress change, whether from the user or from code, and saves the new
        // level at once with apply(), which writes asynchronously.
        seekbar_camera_audio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                SharedPreferences prefs = getSharedPreferences("com.example.store", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("camera_audio", i);
                editor.apply();
                tv_camera_audio_value.setText(String.valueOf(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Same pattern as the camera slider, under the error_audio key.
        seekbar_error_audio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                SharedPreferences prefs = getSharedPreferences("com.example.store", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("error_audio", i);
                editor.apply();
                tv_error_audio_value.setText(String.valueOf(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Saves the switch state under keyboard_switch as soon as it flips.
        keyboard_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SharedPreferences prefs = getSharedPreferences("com.example.store", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("keyboard_switch", b);
                editor.apply();
            }
        });

        //Expandable Layout
        View multimedia_card_headline = findViewById(R.id.multimedia_card_headline_layout);
        multimedia_card_headline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleLayout(0);
            }
        });

        // For the system-info card the whole card takes the tap, while the other two cards use
        // their headline views.
        info_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleLayout(1);
            }
        });

        View ui_card_headline_card = findViewById(R.id.ui_card_headline_layout);
        ui_card_headline_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleLayout(2);
            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu selection vibrates, including ones handed to the superclass.
        vibrator.vibrate(vibrationTimeMillis);
        switch (item.getItemId()) {
            // The action-bar up arrow, enabled in onCreate, closes this screen.
            case android.R.id.home: //back button
            {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Expects a JSON array whose first element is an object with a MERCHANT_VERSION string. An
     * empty array, a non-array text or a missing key throws JSONException before anything is
     * added.
     */
    private void softwareInfo(String json_response) throws JSONException {
        JSONArray jsonArray = new JSONArray(json_response);
        JSONObject jsonObject = jsonArray.getJSONObject(0);

        SettingsItem merchant_item = new SettingsItem("Έκδοση Merchant", jsonObject.getString("MERCHANT_VERSION"));
        settingsItemList.add(merchant_item);
    }

    /**
     * Flips one card's retractable layout between GONE and VISIBLE and swaps its arrow icon; e.g.
     * toggleLayout(1) on a collapsed system-info card shows its list and sets the right-pointing
     * arrow.
     */
    private void toggleLayout(int id_layout) {
        int v = (retractable_layouts[id_layout].getVisibility() == View.GONE) ? View.VISIBLE : View.GONE;
        // The transition is started before the visibility change so it can record the old layout
        // and animate to the new one; setting visibility first would skip the animation.
        TransitionManager.beginDelayedTransition(retractable_layouts[id_layout], new AutoTransition());
        retractable_layouts[id_layout].setVisibility(v);
        if (v == View.VISIBLE) {
            arrow_images[id_layout].setImageResource(R.drawable.ic_baseline_arrow_right_24);
        } else {
            arrow_images[id_layout].setImageResource(R.drawable.ic_baseline_arrow_drop_down_24);
        }
    }
}
