/*
 * Debounced click handler shared by two screens. Each constructor sets one target field and leaves
 * the other null, and onDebouncedClick routes to whichever one is set.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class LoginClickListener extends DebouncedClickListener {
    public final HelpFeedbackActivity activity;
    public final MainActivity mainActivity;

    public LoginClickListener(HelpFeedbackActivity helpFeedbackActivity) {
        super();
        this.activity = helpFeedbackActivity;
        this.mainActivity = null;
    }

    public LoginClickListener(MainActivity activity) {
        this.activity = null;
        this.mainActivity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // The main-screen target is checked first and receives the view; otherwise the feedback
        // activity's onLoginClicked runs without it.
        if (mainActivity != null) {
            this.mainActivity.onViewClicked(view);
            return;
        }
        activity.onLoginClicked();
    }
}
