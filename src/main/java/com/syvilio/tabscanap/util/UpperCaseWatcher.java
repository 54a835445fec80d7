/*
 * Upper-cases an EditText's text after each edit and keeps the cursor near where it was. It hides
 * the soft keyboard through the given activity when the text is exactly VIN_LENGTH long.
 */
package com.syvilio.tabscanap.util;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Keeps a VIN field in upper case as the user types; once the 17 characters of a VIN are in, the
 * keyboard is hidden.
 */
public final class UpperCaseWatcher implements TextWatcher {
    public static final int VIN_LENGTH = 17;

    public final EditText editText;
    public final Activity activity;

    public UpperCaseWatcher(EditText editText, Activity activity) {
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String upper = text.toUpperCase();
        if (!text.equals(upper)) {
            // Replacing the text calls this watcher again; the second pass finds nothing to change.
            int selection = editText.getSelectionStart();
            editText.setText(upper);
            // Upper-casing can change the length, as "ß" becomes "SS", so the old cursor position
            // is clamped to the end of the new text.
            editText.setSelection(Math.min(selection, upper.length()));
            return;
        }
        // Reached on the second, already upper-case pass after a replacement, so a 17th character
        // typed in lower case still hides the keyboard; only exactly 17 counts, so 18 does not.
        if (upper.length() == VIN_LENGTH) {
            KeyboardUtils.hideSoftInput(activity);
        }
    }
}
