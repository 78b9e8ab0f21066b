/*
 * Robolectric tests of where SplashActivity sends the user after it starts. startSplash sets up
 * the activity and advances the main looper by three seconds so its delayed work runs. Stub.next
 * then waits for the next started activity and checks its class. With no server configured, the
 * splash lands on ConnectionActivity and keeps the device guid across restarts. With the local
 * MerchantServer up, it lands on LoginActivity carrying the user list and stores the server info
 * and warehouses. If /users fails after /info succeeds, or nothing answers at the configured
 * address, it lands on ConnectionActivity again.
 */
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

import java.net.InetAddress;
import java.time.Duration;

import merchant.MerchantServer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private SplashActivity startSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs main-looper tasks posted up to three seconds ahead, so a delayed jump to the next
        // screen happens during the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash.get();
    }

    @Test
    public void noServerSetLandsOnConnectionAndKeepsTheGuid() {
        // No Stub.server() call here, so no "server_ip" has been written to preferences.
        SplashActivity splash = startSplash();
        String guid = Stub.prefs().getString("guid", "");
        assertFalse(guid.isEmpty());
        Stub.next(splash, ConnectionActivity.class);
        // A second start must reuse the stored guid rather than create a new one.
        startSplash();
        assertEquals(guid, Stub.prefs().getString("guid", ""));
    }

    @Test
    public void serverUpLandsOnLoginWithItsUsers() throws Exception {
        Stub.server();
        LoginActivity login = Stub.next(startSplash(), LoginActivity.class).get();
        // The "json_users" extra is the JSON array of users; this data has three.
        assertEquals(3, new JSONArray(login.getIntent().getStringExtra("json_users")).length());
        assertTrue(Stub.prefs().getString("software_info", "").contains("MERCHANT_VERSION"));
        // The warehouse info arrives after LoginActivity has opened, so the test polls for it for
        // up to ten seconds.
        Stub.waitFor("warehouses", () -> Stub.prefs().getString("warehouse_info", "").contains("WH_LOCAL"));
    }

    @Test
    public void usersFailingAfterTheInfoLandsOnConnection() throws Exception {
        Stub.server();
        MockWebServer server = new MockWebServer();
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.3").build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().endsWith("/info") ? new MockResponse().setBody("[{\"MERCHANT_VERSION\": \"4.2.7\"}]")
                        : new MockResponse().setResponseCode(500);
            }
        });
        // It uses the same port as MerchantServer on a different loopback address, so both can
        // listen at once.
        server.start(InetAddress.getByName("127.0.0.3"), MerchantServer.PORT);
        try {
            Stub.prefs().edit().putString("server_ip", "127.0.0.3").commit();
            Stub.next(startSplash(), ConnectionActivity.class);
        } finally {
            // Shutting down in finally frees the port even if the splash lands on the wrong
            // screen.
            server.shutdown();
        }
    }

    @Test
    public void serverDownLandsOnConnection() throws Exception {
        Stub.server();
        Stub.prefs().edit().putString("server_ip", "127.0.0.2").commit();
        Stub.next(startSplash(), ConnectionActivity.class);
    }
}
