/*
 * Debounced click handler for the forgot-password text. It passes the clicked view to
 * LoginActivity.onBackClick, whose switch on the view id opens FindPwdActivity.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ForgetClickListener extends DebouncedClickListener {
    public final LoginActivity activity;

    public ForgetClickListener(LoginActivity loginActivity) {
        super();
        this.activity = loginActivity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onBackClick(view);
    }
}
