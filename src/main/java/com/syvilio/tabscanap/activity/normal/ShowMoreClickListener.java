/*
 * Debounced click handler that opens the saved-user-name dropdown by calling
 * LoginActivity.onShowMoreClick; the clicked view is not passed on.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ShowMoreClickListener extends DebouncedClickListener {
    public final LoginActivity activity;

    public ShowMoreClickListener(LoginActivity loginActivity) {
        super();
        this.activity = loginActivity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onShowMoreClick();
    }
}
