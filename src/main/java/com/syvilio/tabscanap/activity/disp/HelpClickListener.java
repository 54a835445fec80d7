package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Debounced click handler that calls helpClick on the activity for the readiness help icon.
 */
final public class HelpClickListener extends DebouncedClickListener {
    public final CarDispA1OBDReportActivity activity;

    public HelpClickListener(CarDispA1OBDReportActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.helpClick();
    }
}
