package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Debounced click handler that forwards to onViewMore.
 */
public final class ViewMoreClickListener extends DebouncedClickListener {
    public final CarOBDDetailActivity activity;

    public ViewMoreClickListener(CarOBDDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        this.activity.onViewMore();
    }
}
