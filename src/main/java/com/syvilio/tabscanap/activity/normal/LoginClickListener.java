package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Passes debounced login clicks on to the feedback activity's onLoginClicked.
 */
public final class LoginClickListener extends DebouncedClickListener {
    public final HelpFeedbackActivity activity;

    public LoginClickListener(HelpFeedbackActivity helpFeedbackActivity) {
        super();
        this.activity = helpFeedbackActivity;
    }

    /**
     * Ignores the clicked view and always calls onLoginClicked.
     */
    @Override
    public final void onDebouncedClick(View view) {
        activity.onLoginClicked();
    }
}
