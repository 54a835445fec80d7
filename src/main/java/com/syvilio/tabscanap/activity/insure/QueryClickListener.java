/*
 * Passes each click that reaches onDebouncedClick to the activity's dateClick; the binding
 * attaches it to the query button.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class QueryClickListener extends DebouncedClickListener {
    public final InsureReportListActivity activity;

    public QueryClickListener(InsureReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        activity.dateClick(v);
    }
}
