/*
 * Routes onDebouncedClick on the login button to onLoginBtnClicked, which applies its own 500 ms
 * filter before validating the form.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class LoginBtnClickListener extends DebouncedClickListener {
    public final A1LoginFragment fragment;

    public LoginBtnClickListener(A1LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View v) {
        fragment.onLoginBtnClicked();
    }
}
