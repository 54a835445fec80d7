/*
 * Forwards debounced taps on the feedback screen's send view to A1FeedbackActivity.send, passing
 * the tapped view along.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

public final class SendClickListener extends ui.debounce.DebouncedClickListener {
    public final A1FeedbackActivity activity;

    public SendClickListener(A1FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View p1) {
        this.activity.send(p1);
    }
}
