package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Debounced click handler that forwards to helpClick.
 */
public final class HelpClickListener extends DebouncedClickListener {
    public final CarOBDDetailActivity activity;

    public HelpClickListener(CarOBDDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        this.activity.helpClick();
    }
}
