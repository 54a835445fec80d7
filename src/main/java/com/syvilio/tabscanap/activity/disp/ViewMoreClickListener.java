package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Debounced click handler that opens more report content through onViewMore on the activity it was
 * built with.
 */
final public class ViewMoreClickListener extends DebouncedClickListener {
    public final CarDispA1OBDReportActivity activity;

    public ViewMoreClickListener(CarDispA1OBDReportActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onViewMore();
    }
}
