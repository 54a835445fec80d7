/*
 * Forwards each debounced click to MyCaptureActivity.onViewClicked, which tells views apart by id;
 * the debouncing itself is inherited from DebouncedClickListener.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class FlashClickListener extends DebouncedClickListener {
    public final MyCaptureActivity activity;

    public FlashClickListener(MyCaptureActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        this.activity.onViewClicked(v);
    }
}
