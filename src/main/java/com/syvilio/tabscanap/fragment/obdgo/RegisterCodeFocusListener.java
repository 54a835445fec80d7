/*
 * Passes each focus change of the code input to the register fragment's editFocusChange, which
 * selects or clears the code row.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

public final class RegisterCodeFocusListener implements View.OnFocusChangeListener {
    public final A1RegisterFragment fragment;

    public RegisterCodeFocusListener(A1RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        fragment.editFocusChange(v, hasFocus);
    }
}
