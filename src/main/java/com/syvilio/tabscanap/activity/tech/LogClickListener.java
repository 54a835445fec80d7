/*
 * Forwards debounced clicks on the log row to CodingHelpActivity.onClick, whose switch reaches its
 * default branch and does nothing.
 */
package com.syvilio.tabscanap.activity.tech;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LogClickListener extends DebouncingOnClickListener {
    public final CodingHelpActivity activity;

    public LogClickListener(CodingHelpActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onClick(view);
    }
}
