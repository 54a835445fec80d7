/*
 * Debounced click handler that forwards a click on the feedback screen's commit view to
 * HelpFeedbackActivity.onViewClicked; the clicked view itself is not passed on.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class CommitClickListener extends DebouncedClickListener {
    public final HelpFeedbackActivity activity;

    public CommitClickListener(HelpFeedbackActivity helpFeedbackActivity) {
        super();
        this.activity = helpFeedbackActivity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onViewClicked();
    }
}
