/*
 * Attached by the view binding to bianjiBTN, it passes each debounced click's view to onClickEv on
 * the activity fixed at construction.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class EditClickListener extends DebouncedClickListener {
    public EditClickListener(CarDispDataStreamActivity activity) {
        super();
        this.activity = activity;
    }

    public final CarDispDataStreamActivity activity;

    @Override
    public final void onDebouncedClick(View v) {
        activity.onClickEv(v);
    }
}
