/*
 * Shows a splash screen, makes sure a GUID is stored, and after a fixed delay routes either to the
 * connection screen or, through a chain of REST calls, to login. With no stored server_ip it goes
 * to ConnectionActivity. Otherwise it fetches software info, stores it, and starts the warehouse
 * and user requests together. A successful user request opens LoginActivity with the users JSON,
 * and a failed info request returns to ConnectionActivity.
 */
package com.example.store;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Response;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before the routing logic runs.
     */
    private static int TIME_OUT = 3000;
    String guid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if(getSupportActionBar() != null){
            getSupportActionBar().hide();
        }

        SharedPreferences prefs_server_ip = getSharedPreferences("com.example.store", Context.MODE_PRIVATE);
        String server_ip = prefs_server_ip.getString("server_ip","");
        // Runs before the delayed routing, so a GUID exists in preferences by the time the delayed
        // code runs.
        generateGUID();
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                if(server_ip.isEmpty())
                    goToConnection();
                else {
                    MyRestApi restApi = new MyRestApi(SplashActivity.this, null);
                    restApi.GetInfoData(new RestCallBack(){
                        @Override
                        public void onSuccess(Response response) throws IOException {
                            String software_info = response.body().string();
                            SharedPreferences prefs = getSharedPreferences("com.example.store", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();
                            // Stored under software_info, which SettingsActivity parses for its
                            // merchant version row.
                            editor.putString("software_info",software_info);
                            editor.apply();
                            // Neither call waits for the other, so LoginActivity may start before
                            // warehouse_info has been saved.
                            getWarehouses();
                            getUsers();
                        }
                        @Override
                        public void onError() {

                            goToConnection();
                        }
                    });
                }
            }
        }, TIME_OUT);
    }

    private void generateGUID(){
        SharedPreferences prefs = getSharedPreferences("com.example.store", Context.MODE_PRIVATE);
        guid = prefs.getString("guid","");

        // A GUID is created only when none is stored, so the same value is reused on every later
        // launch.
        if (guid.isEmpty()) {
            guid = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = getSharedPreferences("com.example.store", Context.MODE_PRIVATE).edit();
            editor.putString("guid", guid);
            editor.apply();
        }
    }

    private void goToConnection(){
        startActivity(new Intent(SplashActivity.this, ConnectionActivity.class));
        // Finishing the splash means returning from the next screen does not show it again.
        finish();
    }

    private void goToLogin(String json_response){
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("json_users",json_response);
        startActivity(intent);
        finish();
    }

    private void getWarehouses(){
        MyRestApi restApi = new MyRestApi(this, null);
        restApi.GetWarehouses(new RestCallBack() {
            @Override
            public void onSuccess(Response response) throws IOException {
                String warehouse_info = response.body().string();
                SharedPreferences prefs = getSharedPreferences("com.example.store", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("warehouse_info",warehouse_info);
                editor.apply();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void getUsers(){
        MyRestApi restApi = new MyRestApi(this, null);
        restApi.GetUsers(new RestCallBack() {
            @Override
            public void onSuccess(Response response) throws IOException {
                String streamString = response.body().string();

                // Switches to the UI thread before starting LoginActivity with the raw users JSON
                // as the json_users extra.
                SplashActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        goToLogin(streamString);
                    }
                });
            }

            // A failed user fetch goes to the connection screen, as a failed info request does.
            @Override
            public void onError() {
                goToConnection();
            }
        });
    }

    @Override
    public void onBackPressed() {
        //disable back button
    }
}
