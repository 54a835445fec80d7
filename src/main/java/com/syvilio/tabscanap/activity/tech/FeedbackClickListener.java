/*
 * Forwards debounced clicks on the feedback row to CodingHelpActivity.onClick, which builds a
 * feedback intent from the current goods and opens A1FeedbackActivity.
 */
package com.syvilio.tabscanap.activity.tech;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FeedbackClickListener extends DebouncingOnClickListener {
    public final CodingHelpActivity activity;

    public FeedbackClickListener(CodingHelpActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onClick(view);
    }
}
