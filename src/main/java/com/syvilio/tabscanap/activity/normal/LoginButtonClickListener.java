/*
 * Debounced click handler for the login button. It hands the view to LoginActivity.onBackClick,
 * where the login_btn case validates the inputs before calling LoginRepo.login.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class LoginButtonClickListener extends DebouncedClickListener {
    public final LoginActivity activity;

    public LoginButtonClickListener(LoginActivity loginActivity) {
        super();
        this.activity = loginActivity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onBackClick(view);
    }
}
