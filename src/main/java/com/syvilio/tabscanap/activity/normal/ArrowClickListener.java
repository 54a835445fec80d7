/*
 * Sends a click on the arrowIV image to OilQueryActivity.onArrowIVClick, through a
 * DebouncedClickListener subclass that holds the activity.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ArrowClickListener extends DebouncedClickListener {
    public final OilQueryActivity activity;

    public ArrowClickListener(OilQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        activity.onArrowIVClick();
    }
}
