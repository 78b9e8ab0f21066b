/*
 * A single eager instance, shared across the process, that holds the activity in front and the
 * connection flag. BaseActivity sets and clears the activity, and setState changes the flag.
 */
package com.example.store;

import android.app.Activity;

/**
 * One shared instance: the activity in front and the last known connection state.
 */
public class MyAppVariables2 {

    private static final MyAppVariables2 instance = new MyAppVariables2();

    private Activity currentActivity;
    /**
     * Starts true, so the app counts as online until a connectivity broadcast says otherwise.
     */
    private boolean connected = true;

    private MyAppVariables2() {
    }

    public static MyAppVariables2 getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public void setState(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
