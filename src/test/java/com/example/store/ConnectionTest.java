/*
 * Drives ConnectionActivity through the connect button and the keyboard's Done action. A reachable
 * address is saved as server_ip and leads to LoginActivity with the users JSON. Warehouse and
 * software info are written to the preferences later. An empty address, an address nobody answers
 * and one with a port each show a toast and open nothing. With no network at all, a custom toast
 * view appears as the screen is created.
 */
package com.example.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

    /**
     * Only types the address; each test chooses how to connect.
     */
    private ConnectionActivity open(String address) {
        ConnectionActivity activity = Robolectric.buildActivity(ConnectionActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_server_ip_connection_activity)).setText(address);
        return activity;
    }

    @Test
    public void connectSavesTheAddressAndOpensLogin() throws Exception {
        Stub.server();
        // Clearing first means the server_ip read below can only come from this connect.
        Stub.prefs().edit().clear().commit();
        ConnectionActivity activity = open("127.0.0.1");
        activity.findViewById(R.id.btn_connect).performClick();
        LoginActivity login = Stub.next(activity, LoginActivity.class).get();
        assertEquals("127.0.0.1", Stub.prefs().getString("server_ip", ""));
        assertTrue(login.getIntent().getStringExtra("json_users").contains("ΜΑΡΙΑ"));
        // Polled, because the warehouse info is written after the login screen has already been
        // started.
        Stub.waitFor("warehouses", () -> Stub.prefs().getString("warehouse_info", "").contains("ΚΑΤΑΣΤΗΜΑ"));
        assertTrue(Stub.prefs().getString("software_info", "").contains("4.2.7"));
    }

    @Test
    public void doneOnTheKeyboardConnectsToo() throws Exception {
        Stub.server();
        ConnectionActivity activity = open("127.0.0.1");
        ((TextView) activity.findViewById(R.id.et_server_ip_connection_activity)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        Stub.next(activity, LoginActivity.class);
    }

    @Test
    public void emptyAddressOrDownServerShowToasts() throws Exception {
        Stub.server();
        ConnectionActivity activity = open("");
        activity.findViewById(R.id.btn_connect).performClick();
        assertEquals("Εισάγετε διεύθυνση server", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_server_ip_connection_activity)).setText("127.0.0.2");
        activity.findViewById(R.id.btn_connect).performClick();
        Stub.waitFor("failure toast", () -> "Αποτυχία σύνδεσης".equals(ShadowToast.getTextOfLatestToast()));
        // A null next Intent means the failure left the user on this screen.
        assertNull(Stub.nextScreen(activity));

        // Without the reset, the earlier identical failure toast would satisfy the next wait at
        // once.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.et_server_ip_connection_activity)).setText("127.0.0.1:7783");
        activity.findViewById(R.id.btn_connect).performClick();
        Stub.waitFor("failure toast for an address that makes no URL", () -> "Αποτυχία σύνδεσης".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noNetworkShowsTheRedToast() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before the activity is built, so the offline toast is raised during creation.
        shadowOf(cm).setActiveNetworkInfo(null);
        open("");
        // The message lives in a custom view's tv_toast_message, not in the toast's plain text.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message);
        assertEquals("Αποσύνδεση από το διαδίκτυο!", message.getText().toString());
    }
}
