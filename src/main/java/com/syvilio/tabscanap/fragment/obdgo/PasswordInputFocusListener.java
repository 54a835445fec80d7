/*
 * Passes each focus change of the login password input to editFocusChange; the id check there
 * picks the password row.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

public final class PasswordInputFocusListener implements View.OnFocusChangeListener {
    public final A1LoginFragment fragment;

    public PasswordInputFocusListener(A1LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        fragment.editFocusChange(v, hasFocus);
    }
}
