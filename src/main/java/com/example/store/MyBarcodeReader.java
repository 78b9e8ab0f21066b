/*
 * Builds a numeric barcode from the key presses of a keyboard-style scanner. On Enter or Tab it
 * writes the code, with a trailing newline, into the given EditText and starts a new buffer.
 */
package com.example.store;

import android.view.KeyEvent;
import android.widget.EditText;

public class MyBarcodeReader {
    private String barcode;

    public MyBarcodeReader(String barcode) {
        this.barcode = barcode;
    }

    /**
     * Returns true, consuming the key, for every key except Back, Enter and Tab, so non-digits are
     * swallowed without being stored. For example, keys 4, 2, 7 and then Enter set the text to
     * "427\n".
     */
    public boolean onKeyDownPress(int keyCode, KeyEvent event, EditText editText) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }

        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_TAB) {
            barcode = barcode.trim();
            barcode = barcode + "\n";

            editText.setText(barcode);

            barcode = "";

            return false;
        } else {
            char pressedKey = (char) event.getUnicodeChar();
            if (Character.isDigit(pressedKey)) {
                barcode = barcode + pressedKey;
            }

            return true;
        }
    }
}
