/*
 * Click handler for the license-plate keyboard's close button: it calls the owning listener's
 * callback onClose, and does nothing when no callback was given.
 */
package com.syvilio.tabscanap.util;

import android.view.View;

public final class CloseKeyboardClickListener implements View.OnClickListener {

    public final LicensePlateKeyboardListener keyboardUtil;

    public CloseKeyboardClickListener(LicensePlateKeyboardListener keyboardUtil) {
        this.keyboardUtil = keyboardUtil;
    }

    @Override
    public void onClick(View v) {
        if (keyboardUtil.callback != null) {
            keyboardUtil.callback.onClose();
        }
    }
}
