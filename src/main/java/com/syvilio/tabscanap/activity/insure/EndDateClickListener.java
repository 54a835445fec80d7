/*
 * Forwards each click that reaches onDebouncedClick to the activity's dateClick with the tapped
 * view; the binding attaches it to the end-date label.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class EndDateClickListener extends DebouncedClickListener {
    public final InsureReportListActivity activity;

    public EndDateClickListener(InsureReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        activity.dateClick(v);
    }
}
