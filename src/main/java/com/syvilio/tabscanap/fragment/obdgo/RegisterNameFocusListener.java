/*
 * Passes each focus change of the name input to editFocusChange, where the id check maps it to the
 * name row.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

public final class RegisterNameFocusListener implements View.OnFocusChangeListener {
    public final A1RegisterFragment fragment;

    public RegisterNameFocusListener(A1RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        fragment.editFocusChange(v, hasFocus);
    }
}
