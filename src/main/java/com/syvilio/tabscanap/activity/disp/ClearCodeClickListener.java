package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Debounced click handler that forwards the tapped view to the activity's onClickClear.
 */
final public class ClearCodeClickListener extends DebouncedClickListener {
    public final CarDispA1OBDReportActivity activity;

    public ClearCodeClickListener(CarDispA1OBDReportActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onClickClear(view);
    }
}
