/*
 * Shows, hides or toggles the soft keyboard for one activity, using the given view's window token.
 * Each method first sets the window's soft-input mode so the state also applies when the window
 * regains focus, then asks the InputMethodManager. Every exception is swallowed, so a failure
 * leaves the keyboard as it was.
 */
package com.example.store;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class MyKeyboardAppearance {
    private View view;
    private Activity activity;

    public MyKeyboardAppearance(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public void keyboardShow() {
        try {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // This is a toggle, not a plain show. If the keyboard is already up, it is hidden only
            // when it was shown implicitly; otherwise it is shown forced.
            imm.toggleSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } catch (Exception ignored) {
        }
    }

    public void keyboardHide() {
        try {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * Differs from keyboardHide only by ALWAYS_HIDDEN, which keeps the keyboard hidden even when
     * the window comes forward again with a focused text field.
     */
    public void keyboardAlwaysHidden() {
        try {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    public void keyboardChange() {
        try {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles without a window token. A keyboard that is up is hidden unless it was shown
            // forced; one that is down is shown forced.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {
        }
    }
}
