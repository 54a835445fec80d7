/*
 * Sends a click on the scan_vin image to OilQueryActivity.onSearchClick, through a
 * DebouncedClickListener subclass that holds the activity.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ScanVinClickListener extends DebouncedClickListener {
    public final OilQueryActivity activity;

    public ScanVinClickListener(OilQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        activity.onSearchClick();
    }
}
