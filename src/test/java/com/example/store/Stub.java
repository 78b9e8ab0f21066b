package com.example.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import merchant.MerchantServer;

/**
 * Test helpers: the merchant-server stand-in, started once and reset for each test, and a wait for
 * answers that come back on OkHttp threads.
 */
public class Stub {
    private static MerchantServer server;

    /** The stand-in in its starting state, with the app pointed at it. */
    public static MerchantServer server() throws Exception {
        if (server == null) {
            server = new MerchantServer();
            server.start();
        }
        server.reset();
        // Robolectric inflates an AlertDialog's view with the application, not the dialog's themed
        // context as Android does; the app's theme there lets the dialogs' material fields inflate.
        RuntimeEnvironment.getApplication().setTheme(R.style.Theme_Store);
        System.setProperty("store.version.url", "http://127.0.0.1:" + MerchantServer.VERSION_PORT + "/store/StoreLatest.txt");
        prefs().edit().putString("server_ip", "127.0.0.1").putString("guid", "test-device").commit();
        return server;
    }

    public static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.example.store", Context.MODE_PRIVATE);
    }

    /** A condition to wait for; one that throws does not hold yet. */
    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(String what, Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.holds())
                    return;
            } catch (Exception notYet) {
                // checked again below
            }
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the activity to start the next one, and starts that one as the app would. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent[] intent = new Intent[1];
        waitFor(type.getSimpleName(), () -> (intent[0] = nextScreen(from)) != null);
        if (!type.getName().equals(intent[0].getComponent().getClassName()))
            throw new AssertionError("opened " + intent[0].getComponent().getClassName() + ", not " + type.getName());
        return Robolectric.buildActivity(type, intent[0]).setup();
    }

    /** The next screen started, past intents without a component (the camera permission request). */
    public static Intent nextScreen(Activity from) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }
}
