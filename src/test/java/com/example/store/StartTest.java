package com.example.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private SplashActivity startSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash.get();
    }

    @Test
    public void noServerSetLandsOnConnectionAndKeepsTheGuid() {
        SplashActivity splash = startSplash();
        String guid = Stub.prefs().getString("guid", "");
        assertFalse(guid.isEmpty());
        Stub.next(splash, ConnectionActivity.class);
        startSplash();
        assertEquals(guid, Stub.prefs().getString("guid", ""));
    }

    @Test
    public void serverUpLandsOnLoginWithItsUsers() throws Exception {
        Stub.server();
        LoginActivity login = Stub.next(startSplash(), LoginActivity.class).get();
        assertEquals(3, new JSONArray(login.getIntent().getStringExtra("json_users")).length());
        assertTrue(Stub.prefs().getString("software_info", "").contains("MERCHANT_VERSION"));
        Stub.waitFor("warehouses", () -> Stub.prefs().getString("warehouse_info", "").contains("WH_LOCAL"));
    }

    @Test
    public void serverDownLandsOnConnection() throws Exception {
        Stub.server();
        Stub.prefs().edit().putString("server_ip", "127.0.0.2").commit();
        Stub.next(startSplash(), ConnectionActivity.class);
    }
}
