/*
 * Forwards debounced taps on the feedback screen's add view to A1FeedbackActivity.addOther,
 * passing the tapped view along.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

public final class AddClickListener extends ui.debounce.DebouncedClickListener {
    public final A1FeedbackActivity activity;

    public AddClickListener(A1FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View p1) {
        this.activity.addOther(p1);
    }
}
