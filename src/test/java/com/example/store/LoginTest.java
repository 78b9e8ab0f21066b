/*
 * Robolectric tests drive the login screen. open builds a LoginActivity with a JSON user list in
 * its intent extra, pickUser taps a row in the latest dialog's user list, and logIn goes from the
 * splash through user choice and password to the main menu. Each test here calls Stub.server
 * before driving any screen. MainMenuTest and ScanListTest reuse logIn to reach later screens.
 */
package com.example.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Three-user JSON list that open hands to the login screen under the json_users extra. logIn
     * does not use it, because there the splash starts the login screen itself.
     */
    static final String USERS = "[{\"USER_NAME\":\"ΓΙΩΡΓΟΣ\",\"USER_ID\":\"1\"},{\"USER_NAME\":\"ΜΑΡΙΑ\",\"USER_ID\":\"2\"},{\"USER_NAME\":\"ΝΙΚΟΣ\",\"USER_ID\":\"3\"}]";

    /**
     * setup() takes the activity through create, start and resume. Its views, and any dialog it
     * shows on start, exist when this returns.
     */
    static LoginActivity open() {
        Intent intent = new Intent().putExtra("json_users", USERS);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Acts on the most recent dialog, so it must follow the tap that opens the user picker.
     * populateItems makes the ListView build its rows first, since performItemClick needs them.
     */
    static void pickUser(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.users_list_dialog_users);
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(position);
    }

    /** Starts the app at the splash, logs the user in and returns the main menu it opens. */
    static MainActivity logIn(int position, String password) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock three seconds, so work the splash posted with a delay
        // runs and starts the login screen before Stub.next looks for it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        LoginActivity login = Stub.next(splash, LoginActivity.class).get();
        login.findViewById(R.id.card_user_name_login_activity).performClick();
        pickUser(position);
        ((EditText) login.findViewById(R.id.et_password_login_activity)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Read after the click, so the main menu must be started by the login itself.
        return Stub.next(login, MainActivity.class).get();
    }

    @Test
    public void rightPasswordOpensTheMenuWithTheRightsAndRemembersTheUser() throws Exception {
        Stub.server();
        // Position 1 in the picker is the user saved as id 2, and the rights passed to the menu
        // must include UR_INSERT.
        MainActivity main = logIn(1, "5678");
        assertTrue(main.getIntent().getStringExtra("user_rights").contains("UR_INSERT"));
        assertEquals("2", Stub.prefs().getString("user_id", ""));

        // Reopening shows the remembered user's name with no pick. Done on the password field acts
        // like the button: when empty it toasts, and with the password it starts the menu.
        LoginActivity again = open();
        assertEquals("ΜΑΡΙΑ", ((TextView) again.findViewById(R.id.tv_user_name_login_activity)).getText().toString());
        ((EditText) again.findViewById(R.id.et_password_login_activity)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertEquals("Εισάγετε κωδικό!", ShadowToast.getTextOfLatestToast());
        ((EditText) again.findViewById(R.id.et_password_login_activity)).setText("5678");
        ((EditText) again.findViewById(R.id.et_password_login_activity)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // Serves only as the check that the menu was started; the result is not kept.
        Stub.next(again, MainActivity.class);
    }

    @Test
    public void noUserOrWrongPasswordShowToasts() throws Exception {
        Stub.server();
        LoginActivity login = open();
        // open shows the user picker at once. Dismissing it leaves no user chosen, so the click is
        // refused with a toast before any password check.
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) login.findViewById(R.id.et_password_login_activity)).setText("1234");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Επιλέξτε χρήστη!", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.card_user_name_login_activity).performClick();
        pickUser(0);
        ((EditText) login.findViewById(R.id.et_password_login_activity)).setText("9999");
        login.findViewById(R.id.btn_login).performClick();
        // Awaited rather than read at once, since unlike the no-user toast it does not show
        // synchronously with the click.
        Stub.waitFor("wrong password toast", () -> "Λανθασμένος κωδικός πρόσβασης!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
