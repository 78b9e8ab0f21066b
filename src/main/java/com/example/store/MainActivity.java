/*
 * Builds the main menu and sends each job button to its screen, after first storing that job's
 * settings in the "com.example.store" preferences. A click vibrates, copies the chosen type's
 * rights object from the login answer into job_rights, then takes one of two routes. Item info
 * clears info_barcode and opens ItemDetailsActivity. Every other job also stores doc_type_id and
 * its title, then opens DocumentListActivity. A version check that runs alongside sets
 * latestVersion and invalidates the options menu, so onPrepareOptionsMenu shows the bell only once
 * a newer version is known.
 */
package com.example.store;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.store.databinding.ActivityMainBinding;
import com.example.store.databinding.MenuBellActionViewBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main menu: one button per job. The "user_rights" extra is the login answer, an array with
 * one rights object per document type (SD_TYPE); the chosen type's object is stored as job_rights.
 */
public class MainActivity extends BaseActivity {

    ActivityMainBinding binding;
    String user_rights;
    String latestVersion;
    MenuItem bellItem;
    Vibrator vibrator;
    int vibrationTimeMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        user_rights = getIntent().getStringExtra("user_rights");
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The cast holds only while the manifest's application class is MyAppVariables; every
        // button and menu click reuses this length.
        vibrationTimeMillis = ((MyAppVariables) getApplication()).getVibrationTimeMillis();

        // The scan screens open the camera (MyCamera) only once its permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MyCamera.REQUEST_CAMERA_PERMISSION);

        // Each call binds one button to one DocumentsEnum value, whose doc_index is both the
        // SD_TYPE looked up in the rights and, for list jobs, the 1-based title position.
        setJob(binding.layoutBtnReceive, DocumentsEnum.Receive);
        setJob(binding.layoutBtnOrder, DocumentsEnum.Order);
        setJob(binding.layoutBtnInvoicing, DocumentsEnum.Invoicing);
        setJob(binding.layoutBtnItemData, DocumentsEnum.Item_info);
        setJob(binding.layoutBtnTags, DocumentsEnum.Labels);
        setJob(binding.layoutBtnRefreshPrices, DocumentsEnum.Price_list);
        setJob(binding.layoutBtnStocktaking, DocumentsEnum.Stock);
        setJob(binding.layoutBtnDeltia, DocumentsEnum.Deltia);

        VersionChecker.fetchLatestVersion(new VersionChecker.Callback() {
            @Override
            public void onResult(String latest, Exception error) {
                // The bell is armed only on a clean answer that compares greater than the
                // installed VERSION_NAME; an error, a null result or an equal or older version
                // leaves latestVersion null.
                if (error == null && latest != null && VersionChecker.compareVersions(latest, BuildConfig.VERSION_NAME) > 0) {
                    latestVersion = latest;
                    // Invalidating makes the menu prepare again, so onPrepareOptionsMenu re-reads
                    // latestVersion and reveals the bell.
                    invalidateOptionsMenu();
                }
            }
        });
    }

    private void setJob(View button, DocumentsEnum job) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(vibrationTimeMillis);
                openJob(job);
            }
        });
    }

    private void openJob(DocumentsEnum job) {
        SharedPreferences.Editor editor = getSharedPreferences("com.example.store", MODE_PRIVATE).edit();
        // Stored before either route, so both the details screen and the document list read the
        // rights of the job just chosen; a type without rights stores "".
        editor.putString("job_rights", rightsOf(job.doc_index));
        if (job == DocumentsEnum.Item_info) {
            // Clears any barcode left by a look-up started from a document row, so the details
            // screen opens without one.
            editor.putString("info_barcode", "");
            // apply runs before startActivity so the new screen finds these values already in the
            // preferences.
            editor.apply();
            startActivity(new Intent(this, ItemDetailsActivity.class));
        } else {
            editor.putInt("doc_type_id", job.doc_index);
            // doc_index is 1-based, so for example doc_index 1 takes element 0 of
            // doc_list_activity_names as the title.
            editor.putString("doc_type", getResources().getStringArray(R.array.doc_list_activity_names)[job.doc_index - 1]);
            editor.apply();
            startActivity(new Intent(this, DocumentListActivity.class));
        }
    }

    /**
     * The rights object of one document type, or "" when the answer holds none.
     */
    private String rightsOf(int doc_type_id) {
        // The answer is parsed again on every click, and the first object whose SD_TYPE matches
        // wins. For [{"SD_TYPE":1},{"SD_TYPE":2}] and type 2, the second object's text is
        // returned. Malformed JSON, or an earlier object without SD_TYPE, throws out of the loop
        // and gives "".
        try {
            JSONArray rights = new JSONArray(user_rights);
            for (int i = 0; i < rights.length(); i++) {
                JSONObject object = rights.getJSONObject(i);
                if (object.getInt("SD_TYPE") == doc_type_id)
                    return object.toString();
            }
        } catch (JSONException ignored) {
        }
        return "";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // bellItem is set here and used by onPrepareOptionsMenu, which runs after the menu has
        // been created.
        bellItem = menu.findItem(R.id.menu_btn_bell);
        MenuBellActionViewBinding bell = MenuBellActionViewBinding.bind(bellItem.getActionView());
        bell.ivBell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(vibrationTimeMillis);
                // The bell can only be tapped while visible, and it is visible only while
                // latestVersion is set, so the toast names a real version.
                Toast.makeText(MainActivity.this, "Νέα έκδοση διαθέσιμη: " + latestVersion, Toast.LENGTH_LONG).show();
            }
        });
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        bellItem.setVisible(latestVersion != null);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_btn_settings) {
            vibrator.vibrate(vibrationTimeMillis);
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
