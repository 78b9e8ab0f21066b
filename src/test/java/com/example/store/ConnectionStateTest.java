/*
 * Checks the whole connectivity path. A broadcast reaches the receiver that MyAppVariables
 * registers, flips MyAppVariables2's flag, and recolours the status bar of the document list in
 * front. It also checks that a long press made while offline leaves the bar red, and that the
 * colours change again once the network returns.
 */
package com.example.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ConnectionStateTest {

    private static int color(int id) {
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    /**
     * Sets the shadow's active network to a connected Wi-Fi info or to none. It then broadcasts
     * CONNECTIVITY_ACTION with EXTRA_NO_CONNECTIVITY set to the opposite of up, and idles the main
     * looper so the receiver has run before the caller asserts.
     */
    private static void network(boolean up) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !up));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDropAndAReturnRecolourTheOpenDocumentList() throws Exception {
        Stub.server();
        DocumentListActivity list = DocumentListTest.open(0, "1234", 1, 1).get();
        network(false);
        assertFalse(MyAppVariables2.getInstance().isConnected());
        assertEquals(color(R.color.red), list.getWindow().getStatusBarColor());
        // A long press while offline must not replace the red bar.
        DocumentListTest.row(list.recyclerView, 0).performLongClick();
        assertEquals(color(R.color.red), list.getWindow().getStatusBarColor());

        network(true);
        assertTrue(MyAppVariables2.getInstance().isConnected());
        assertEquals(color(R.color.effective_blue), list.getWindow().getStatusBarColor());
        // Once back online, a tap followed by a long press must leave the bar orange rather than
        // blue.
        DocumentListTest.row(list.recyclerView, 0).performClick();
        DocumentListTest.row(list.recyclerView, 0).performLongClick();
        assertEquals(color(R.color.effective_orange), list.getWindow().getStatusBarColor());
    }
}
