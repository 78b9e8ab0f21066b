package com.example.store;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

/**
 * The application: holds the vibration length every screen uses and listens for connectivity
 * changes for as long as the app runs.
 */
public class MyAppVariables extends Application {

    private final int vibrationTimeMillis = 50;

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= 33)
            registerReceiver(new MyBroadCastReceiver(), filter, Context.RECEIVER_EXPORTED);
        else
            registerReceiver(new MyBroadCastReceiver(), filter);
    }

    public int getVibrationTimeMillis() {
        return vibrationTimeMillis;
    }
}
