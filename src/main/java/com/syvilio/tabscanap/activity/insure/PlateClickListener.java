package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Debounced plate field click that passes the clicked view on to onPlateClicked.
 */
public final class PlateClickListener extends DebouncedClickListener {
    public final InsureShootCardActivity activity;

    public PlateClickListener(InsureShootCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onPlateClicked(view);
    }
}
