/*
 * Debounced click handler for the top back view. LoginActivity.onBackClick matches its id to
 * top_back and finishes the activity.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class TopBackClickListener extends DebouncedClickListener {
    public final LoginActivity activity;

    public TopBackClickListener(LoginActivity loginActivity) {
        super();
        this.activity = loginActivity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onBackClick(view);
    }
}
