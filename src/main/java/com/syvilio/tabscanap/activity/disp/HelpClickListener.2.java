package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Forwards debounced clicks on the help button to the activity's shared click handler.
 */
public final class HelpClickListener extends DebouncedClickListener {
    public final CarDispMenuActivity activity;

    public HelpClickListener(CarDispMenuActivity carDispMenuActivity) {
        activity = carDispMenuActivity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        activity.onViewClicked(v);
    }
}
