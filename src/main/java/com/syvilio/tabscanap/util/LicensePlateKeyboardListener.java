/*
 * Connects a license-plate KeyboardView found in a given layout to a KeyboardCallback. Key presses
 * become onInput or onDelete calls, the close button becomes onClose through
 * CloseKeyboardClickListener, and the mode key flips the view's province mode. Other keyboard
 * events are only logged. The layout must contain both the keyboard and close-button ids, or
 * findViewById returns null and the constructor throws.
 */
package com.syvilio.tabscanap.util;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.LicensePlateKeyBoardView;

public final class LicensePlateKeyboardListener implements KeyboardView.OnKeyboardActionListener {

    public final LicensePlateKeyBoardView keyboardView;
    public final KeyboardCallback callback;
    public LicensePlateKeyboardListener(LinearLayout parentView,KeyboardCallback callback) {
        // The callback may be null; every handler checks it before use.
        this.callback = callback;
        // Initialize KeyboardView
        keyboardView = parentView.findViewById(R.id.license_plate_keyboard);
        View closeButton = parentView.findViewById(R.id.close_keyboard);

        // Set event listeners
        keyboardView.setOnKeyboardActionListener(this);
        // The close handler keeps a reference to this object and reads its callback field on each
        // click.
        closeButton.setOnClickListener(new CloseKeyboardClickListener(this));
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        switch (primaryCode) {
            // KEYCODE_DELETE goes only to onDelete, never to onInput.
            case Keyboard.KEYCODE_DELETE:
                if (callback != null) {
                    callback.onDelete();
                }
                break;
            // Code -1, the same value as Keyboard.KEYCODE_SHIFT, only switches the mode, and only
            // when enableSpecialKeys is set on the view; it never reaches onInput.
            case -1: // 切换键盘模式
                if (keyboardView.enableSpecialKeys) {
                    keyboardView.setProvinceMode(!keyboardView.provinceMode);
                }
                break;
            default:
                // 按标志禁用I、O、Q键
                if (((keyboardView.highlightI && primaryCode == 'I')
                || (keyboardView.highlightO && primaryCode == 'O')
                || (keyboardView.highlightQ && primaryCode == 'Q'))){
                    break;
                }
                char input = (char) primaryCode;
                if (callback != null) {
                    callback.onInput(input);
                }
                break;
        }
    }

    @Override
    public void onPress(int i) {
        Log.d("LicenseKeyBoardUtil", "onPress primaryCode: " + i);
    }

    @Override
    public void onRelease(int i) {
        Log.d("LicenseKeyBoardUtil", "onRelease primaryCode: " + i);
    }

    @Override
    public void onText(CharSequence charSequence) {
        Log.d("LicenseKeyBoardUtil", "onText text: " + charSequence);
    }

    @Override
    public void swipeDown() {
        Log.d("LicenseKeyBoardUtil", "swipeDown: ");
    }

    @Override
    public void swipeLeft() {
        Log.d("LicenseKeyBoardUtil", "swipeLeft: ");
    }

    @Override
    public void swipeRight() {
        Log.d("LicenseKeyBoardUtil", "swipeRight: ");
    }

    @Override
    public void swipeUp() {
        Log.d("LicenseKeyBoardUtil", "swipeUp: ");
    }

    /**
     * Receives the keyboard's output; its methods are called from onKey and from the close
     * button's handler.
     */
    public interface KeyboardCallback {
        void onInput(char c);

        void onDelete();

        void onClose();
    }
}
