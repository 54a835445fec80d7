/*
 * Feeds every text change in the new-password input to ProFindPwdActivity.findPwdChanged, so the
 * reset button's enabled state follows the fields.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.text.Editable;
import android.text.TextWatcher;


public final class PwdTextWatcher implements TextWatcher {
    public final ProFindPwdActivity activity;

    public PwdTextWatcher(ProFindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged reacts; the text passes through Utils.a with the method name as its
        // label and is cast to Editable before forwarding.
        Editable editable = (Editable) ui.debounce.Utils.a(s, "findPwdChanged");
        activity.findPwdChanged(editable);
    }
}
