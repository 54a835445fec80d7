package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Debounced click handler that forwards the tapped view to the activity's onClickClear, for the A1
 * OBD report or the OBD report, whichever it was built with.
 */
final public class ClearCodeClickListener extends DebouncedClickListener {
    public final CarDispA1OBDReportActivity activity;
    public final CarDispOBDReportActivity obdActivity;

    public ClearCodeClickListener(CarDispA1OBDReportActivity activity) {
        super();
        this.activity = activity;
        this.obdActivity = null;
    }

    public ClearCodeClickListener(CarDispOBDReportActivity activity) {
        super();
        this.activity = null;
        this.obdActivity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        if (activity != null) {
            activity.onClickClear(view);
        } else {
            obdActivity.onClickClear(view);
        }
    }
}
