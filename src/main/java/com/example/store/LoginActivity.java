/*
 * Lets a user pick an account from a list received as JSON and checks the password against a REST
 * endpoint. On success it opens MainActivity with the returned rights text. onCreate fills
 * user_list and user_list_names from the "json_users" extra, then preselects the last user saved
 * in SharedPreferences or else opens the picker dialog. Picking a user sets user_id. Login reads
 * user_id and the password, and on success saves both id and name, so the next launch skips the
 * picker. The user label doubles as the selection state checked before login.
 */
package com.example.store;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    ImageView img_logo;
    String user_name;
    String user_id;
    Button btn_login;
    TextView tv_user_name;
    CardView user_name_card;
    EditText et_password;
    Dialog dialog;
    /**
     * user_list and user_list_names are filled in the same loop, so index i in the picker's names
     * refers to user_list.get(i).
     */
    List<User> user_list = new LinkedList<>();
    ArrayList<String> user_list_names = new ArrayList<>();
    Vibrator vibrator;
    int vibrationTimeMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        Intent intent = getIntent();
        Bundle users_bundle = intent.getExtras();
        // The launching Intent must carry extras with a "json_users" string holding a JSON array
        // of users.
        String json_users = users_bundle.getString("json_users");
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrationTimeMillis = ((MyAppVariables) this.getApplication()).getVibrationTimeMillis();
        // The user list must be built before DialogCreation, which sizes the dialog from
        // user_list.size(). A parse error is only printed, leaving whatever users were read before
        // it.
        try {
            createUserList(json_users);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dialog = new Dialog(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        btn_login = findViewById(R.id.btn_login);
        tv_user_name = findViewById(R.id.tv_user_name_login_activity);
        user_name_card = findViewById(R.id.card_user_name_login_activity);
        et_password = findViewById(R.id.et_password_login_activity);
        img_logo = findViewById(R.id.img_user_icon_login_activity);
        ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.gray_darker));
        img_logo.setImageTintList(colorStateList);

        //for remembering last user logged in
        SharedPreferences pref = getSharedPreferences("com.example.store", MODE_PRIVATE);
        // When a previous login was saved, the label and user_id come from SharedPreferences and
        // the picker is not opened. user_name stays unset in this branch. The "-1" default applies
        // only if the name was saved without an id.
        String last_user = pref.getString("last_user_logged_in", "");
        if (!last_user.isEmpty()) {
            tv_user_name.setText(last_user);
            userTextViewChanges();
            user_id = pref.getString("user_id", "-1");
        } else {
            DialogCreation();
        }

        user_name_card.setOnClickListener(new View.OnClickListener() {//user_name
            @Override
            public void onClick(View v) {
                vibrator.vibrate(vibrationTimeMillis);
                DialogCreation();
            }
        });

        et_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done on the keyboard runs the same checks as the login button.
                // Returning false lets the default editor action handling continue.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    checkUsernameAndPassword();
                }
                return false;
            }
        });

        btn_login.setOnClickListener(new View.OnClickListener() {//login_btn
            @Override
            public void onClick(View v) {
                vibrator.vibrate(vibrationTimeMillis);
                checkUsernameAndPassword();
            }
        });
    }

    private void userTextViewChanges() {
        tv_user_name.setTextColor(getResources().getColor(R.color.effective_blue));
        tv_user_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void checkUsernameAndPassword() {
        // While the label still shows this fixed prompt string, no user counts as selected. Login
        // then stops with a toast before the password is checked.
        if (tv_user_name.getText().toString().equals("ΕΠΙΛΕΞΤΕ ΧΡΗΣΤΗ")) {
            Toast.makeText(LoginActivity.this, "Επιλέξτε χρήστη!", Toast.LENGTH_SHORT).show();
        } else if (et_password.getText().toString().isEmpty()) {
            Toast.makeText(LoginActivity.this, "Εισάγετε κωδικό!", Toast.LENGTH_SHORT).show();
        } else {
            userLogin();
        }
    }

    private void DialogCreation() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        dialog.setContentView(R.layout.dialog_users);
        // The dialog width is 80% of the screen. For up to five users the height is one tenth of
        // the screen per user; for example, 3 users on a 2000 px tall screen gives 3 * 2000 / 10 =
        // 600 px. More users fix the height at 60% (1200 px) and the list scrolls. With no users
        // the height is 0.
        if (user_list.size() <= 5) {
            dialog.getWindow().setLayout(width * 8 / 10, user_list.size() * height / 10);
        } else {
            dialog.getWindow().setLayout(width * 8 / 10, height * 6 / 10);
        }

        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
        dialog.show();
        ListView lv_users = dialog.findViewById(R.id.users_list_dialog_users);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                androidx.preference.R.layout.support_simple_spinner_dropdown_item, user_list_names);
        lv_users.setAdapter(adapter);
        lv_users.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                vibrator.vibrate(vibrationTimeMillis);
                user_name = user_list.get(i).getUsername();
                user_id = user_list.get(i).getUserId();
                tv_user_name.setText(user_name);
                userTextViewChanges();
                dialog.dismiss();
            }
        });
    }

    /**
     * Each array element must have USER_NAME and USER_ID strings. getString throws on a missing
     * key, which ends the loop with earlier users already added.
     */
    private void createUserList(String json_users) throws JSONException {
        JSONArray arr = new JSONArray(json_users);
        for (int i = 0; i < arr.length(); i++) {
            JSONObject obj = arr.getJSONObject(i);
            User user = new User(obj.getString("USER_NAME"), obj.getString("USER_ID"));
            user_list.add(user);
            user_list_names.add(user.getUsername());
        }
    }

    private void userLogin() {
        MyRestApi myRestApi = new MyRestApi(this, findViewById(R.id.login_constraintlayout));
        // Sends the stored user_id with the typed password. If the last user was restored from
        // preferences, this id is the saved one.
        myRestApi.GetLoginAccess(user_id, et_password.getText().toString(), new RestCallBack() {
            @Override
            public void onSuccess(Response response) throws IOException {
                // The response body can be read only once. It is kept as a String and passed on as
                // the "user_rights" extra.
                String user_rights = response.body().string();

                // Saves the id and the displayed name so the next onCreate preselects this user
                // instead of showing the picker.
                SharedPreferences.Editor editor = getSharedPreferences("com.example.store", MODE_PRIVATE).edit();
                editor.putString("user_id", user_id);
                editor.putString("last_user_logged_in", tv_user_name.getText().toString());
                editor.apply();

                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                intent.putExtra("user_rights", user_rights);
                startActivity(intent);
                // finish() removes the login screen, so going back from MainActivity does not
                // return here.
                finish();
            }

            @Override
            public void onError() {
                // The Toast is posted through runOnUiThread so it appears on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LoginActivity.this, "Λανθασμένος κωδικός πρόσβασης!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
