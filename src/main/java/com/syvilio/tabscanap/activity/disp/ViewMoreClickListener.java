package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Debounced click handler that opens more report content through onViewMore on the activity it was
 * built with (the A1 OBD report or the OBD report).
 */
final public class ViewMoreClickListener extends DebouncedClickListener {
    public final CarDispA1OBDReportActivity activity;
    public final CarDispOBDReportActivity obdActivity;

    public ViewMoreClickListener(CarDispA1OBDReportActivity activity) {
        super();
        this.activity = activity;
        this.obdActivity = null;
    }

    public ViewMoreClickListener(CarDispOBDReportActivity activity) {
        super();
        this.activity = null;
        this.obdActivity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        if (activity != null) {
            activity.onViewMore();
        } else {
            obdActivity.onViewMore();
        }
    }
}
