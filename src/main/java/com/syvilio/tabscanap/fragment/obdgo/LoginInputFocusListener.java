/*
 * Passes each focus change of the login name input to editFocusChange, which chooses the row by
 * the view's id.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

public final class LoginInputFocusListener implements View.OnFocusChangeListener {
    public final A1LoginFragment fragment;

    public LoginInputFocusListener(A1LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        fragment.editFocusChange(v, hasFocus);
    }
}
