/*
 * The view binding attaches this to fullScreenBTN, the view with id full_screen; onDebouncedClick
 * forwards the clicked view to the activity's onClickEv.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class FullScreenClickListener extends DebouncedClickListener {
    public FullScreenClickListener(CarDispDataStreamActivity activity) {
        super();
        this.activity = activity;
    }

    public final CarDispDataStreamActivity activity;

    @Override
    public final void onDebouncedClick(View v) {
        activity.onClickEv(v);
    }
}
