/*
 * Runs the connection screen. The user types a server address, which is saved under "server_ip" in
 * the private preferences file "com.example.store" and then checked with an info request through
 * MyRestApi. On success the reply is stored as "software_info" and, on the main thread, a
 * warehouses request (its reply kept as "warehouse_info") and a users request are started. Only
 * the users reply moves the app forward: it opens LoginActivity carrying the users JSON and closes
 * this screen. A failed info call shows a toast; failures of the other two requests show nothing.
 */
package com.example.store;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.IOException;

import okhttp3.Response;

public class ConnectionActivity extends AppCompatActivity {

    Vibrator vibrator;
    Button btn_connect;
    AppCompatEditText et_server_ip;
    /**
     * Read once from the MyAppVariables application object in onCreate and reused by every button
     * tap; the cast throws if the app's Application class is of another type.
     */
    int vibrationTimeMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection);

        //hide action bar
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        btn_connect = findViewById(R.id.btn_connect);
        et_server_ip = findViewById(R.id.et_server_ip_connection_activity);

        // Pre-fills the field with the last address saved by setServerIpPrefs; on first launch the
        // key is absent and the field starts empty.
        SharedPreferences prefs = getSharedPreferences("com.example.store", MODE_PRIVATE);
        et_server_ip.setText(prefs.getString("server_ip", ""));

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrationTimeMillis = ((MyAppVariables) this.getApplication()).getVibrationTimeMillis();

        // The network check only warns: isConnected decides whether the toast appears, not whether
        // connecting is allowed, so the user can still try offline. getActiveNetworkInfo returns
        // null when no network is active, hence the null test before isConnectedOrConnecting.
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();

        if (!isConnected)
            disconnectedToast();

        et_server_ip.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done key starts the same check as the button.
                if (actionId == EditorInfo.IME_ACTION_DONE) { //check if done BTN is pressed
                    checkServerIp();
                }
                // Returning false leaves the event unconsumed, so the system still performs its
                // default Done handling.
                return false;
            }
        });

        btn_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The vibration comes before the check, so it happens even when the field is empty
                // and only the warning toast follows.
                vibrator.vibrate(vibrationTimeMillis);

                checkServerIp();

            }
        });
    }

    /**
     * Builds a long custom toast at bottom centre, raised 200 pixels, with white text on a red
     * rectangle that has 20-pixel corners and a 2-pixel border of the same red. The message is
     * fixed, so this method serves only the offline warning.
     */
    private void disconnectedToast() {

        View view = LayoutInflater.from(this).inflate(R.layout.my_toast, null);
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 200);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);

        LinearLayout layout = view.findViewById(R.id.toast_linear_layout);
        TextView tv = view.findViewById(R.id.tv_toast_message);
        tv.setTextColor(Color.WHITE);

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(20);

        tv.setText("Αποσύνδεση από το διαδίκτυο!");
        shape.setColor(getResources().getColor(R.color.red));
        shape.setStroke(2, getResources().getColor(R.color.red));

        view.setBackground(shape);

        toast.show();
    }

    /**
     * Only a completely empty field is rejected; spaces or a malformed address pass on and can
     * only fail later, at the request.
     */
    private void checkServerIp() {

        if (et_server_ip.getText().toString().isEmpty()) {
            Toast.makeText(this,"Εισάγετε διεύθυνση server", Toast.LENGTH_SHORT).show();
        } else {
            // Saving comes before the request, so even an address that fails is offered again on
            // the next launch.
            setServerIpPrefs();

            //get info and if OK, go to login
            MyRestApi myRestApi = new MyRestApi(ConnectionActivity.this, findViewById(R.id.connection_constraintlayout));
            myRestApi.GetInfoData(new RestCallBack() {
                @Override
                public void onSuccess(Response response) throws IOException {
                    // A response body can be read only once, so its text is kept in json and used
                    // from there.
                    String json = response.body().string();
                    SharedPreferences prefs = getSharedPreferences("com.example.store", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("software_info", json);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so later reads in this process already see the value.
                    editor.apply();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Both requests are started back to back. Login is triggered only by
                            // the users reply, so nothing here makes it wait for the warehouses
                            // reply.
                            getWarehouses();
                            getUsers();
                        }
                    });
                }

                @Override
                public void onError() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The user stays on this screen and can edit the address and retry.
                            Toast.makeText(getApplicationContext(), "Αποτυχία σύνδεσης", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
    }

    private void setServerIpPrefs() {
        //κράτα την server ip σε shared preferences
        SharedPreferences prefs = getSharedPreferences("com.example.store", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("server_ip", et_server_ip.getText().toString());
        editor.apply();
    }

    /**
     * An error here leaves any previously stored warehouse_info untouched and shows nothing to the
     * user.
     */
    private void getWarehouses() {
        //get warehouses
        MyRestApi myRestApi = new MyRestApi(ConnectionActivity.this, findViewById(R.id.connection_constraintlayout));
        myRestApi.GetWarehouses(new RestCallBack() {
            @Override
            public void onSuccess(Response response) throws IOException {
                String warehouses_json = response.body().string();
                SharedPreferences prefs = getSharedPreferences("com.example.store", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("warehouse_info", warehouses_json);
                editor.apply();
            }

            @Override
            public void onError() {//nothing
            }
        });
    }

    /**
     * The users reply is handed to the next screen unparsed. If this request fails, no message
     * appears and the connection screen simply stays open.
     */
    private void getUsers() {

        MyRestApi myRestApi = new MyRestApi(ConnectionActivity.this, null);
        myRestApi.GetUsers(new RestCallBack() {
            @Override
            public void onSuccess(Response response) throws IOException {
                String responseString = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        goToLogin(responseString);
                    }
                });
            }

            @Override
            public void onError() {
                //NOTHING
            }
        });
    }

    /**
     * finish closes this screen after the new one starts, so Back from login does not return to
     * the connection form.
     */
    private void goToLogin(String json) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("json_users", json);
        startActivity(intent);
        finish();
    }

}
