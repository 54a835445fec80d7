/*
 * Passes each click that reaches onDebouncedClick to the activity's dateClick; the binding
 * attaches it to the start-date label.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class StartDateClickListener extends DebouncedClickListener {
    public final InsureReportListActivity activity;

    public StartDateClickListener(InsureReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        activity.dateClick(v);
    }
}
