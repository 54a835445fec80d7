/*
 * Debounced click handler for the register text. LoginActivity.onBackClick switches on the passed
 * view's id and opens RegisterActivity.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class RegisterClickListener extends DebouncedClickListener {
    public final LoginActivity activity;

    public RegisterClickListener(LoginActivity loginActivity) {
        super();
        this.activity = loginActivity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onBackClick(view);
    }
}
