/*
 * Passes each focus change of the register password input to editFocusChange, which sets the
 * password row's selected state to match.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

public final class RegisterPasswordFocusListener implements View.OnFocusChangeListener {
    public final A1RegisterFragment fragment;

    public RegisterPasswordFocusListener(A1RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        fragment.editFocusChange(v, hasFocus);
    }
}
