package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Debounced forwarder for the delete icon; unlike the other listeners it calls onViewClicked
 * rather than onClickEv.
 */
public final class DeleteClickListener extends DebouncedClickListener {
    public DeleteClickListener(CarDispDataStreamActivity activity) {
        super();
        this.activity = activity;
    }

    public final CarDispDataStreamActivity activity;

    @Override
    public final void onDebouncedClick(View v) {
        // The clicked view is passed on unchanged to the activity.
        activity.onViewClicked(v);
    }
}
