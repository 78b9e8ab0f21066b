/*
 * Reacts to connectivity broadcasts by storing the online state in the shared MyAppVariables2
 * instance and colouring the current activity's status bar: blue when a network is connected or
 * connecting, red when the broadcast reports no connectivity. While no activity is current,
 * nothing happens.
 */
package com.example.store;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.view.WindowManager;

public class MyBroadCastReceiver extends BroadcastReceiver {
    protected MyAppVariables2 mMyApp;

    @Override
    public void onReceive(Context context, Intent intent) {
        mMyApp = MyAppVariables2.getInstance();

        Activity a = mMyApp.getCurrentActivity();

        if (a != null) {
            ConnectivityManager conn = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo netInfo = conn.getActiveNetworkInfo();

            Window window = a.getWindow();

            // The active network is checked first; the intent extra is read only when there is no
            // network or it is down.
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                mMyApp.setState(true);
                // Setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to
                // take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(context.getResources().getColor(R.color.effective_blue));
            } else {
                boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                // A broadcast without the no-connectivity extra leaves both the stored state and
                // the bar colour unchanged.
                if (noConnectivity) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(context.getResources().getColor(R.color.red));
                    mMyApp.setState(false);
                }
            }
        }
    }
}
