package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Debounced forwarder for the delete icon; unlike the other listeners it calls onViewClicked
 * rather than onClickEv. It serves the data stream or the menu screen, whichever it was built
 * with.
 */
public final class DeleteClickListener extends DebouncedClickListener {
    public DeleteClickListener(CarDispDataStreamActivity activity) {
        super();
        this.activity = activity;
        this.menuActivity = null;
    }

    public DeleteClickListener(CarDispMenuActivity carDispMenuActivity) {
        super();
        this.activity = null;
        this.menuActivity = carDispMenuActivity;
    }

    public final CarDispDataStreamActivity activity;
    public final CarDispMenuActivity menuActivity;

    @Override
    public final void onDebouncedClick(View v) {
        // The clicked view is passed on unchanged to the activity.
        if (activity != null) {
            activity.onViewClicked(v);
        } else {
            menuActivity.onViewClicked(v);
        }
    }
}
