package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Forwards debounced clicks on the delete icon to the activity's shared click handler.
 */
public final class DeleteClickListener extends DebouncedClickListener {
    public final CarDispMenuActivity activity;

    public DeleteClickListener(CarDispMenuActivity carDispMenuActivity) {
        activity = carDispMenuActivity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        activity.onViewClicked(v);
    }
}
