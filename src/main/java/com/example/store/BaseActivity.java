package com.example.store;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens behind the login: keeps MyAppVariables2's activity in front up to date, so
 * MyBroadCastReceiver recolours the screen the user sees.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        MyAppVariables2.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        if (MyAppVariables2.getInstance().getCurrentActivity() == this)
            MyAppVariables2.getInstance().setCurrentActivity(null);
        super.onPause();
    }
}
