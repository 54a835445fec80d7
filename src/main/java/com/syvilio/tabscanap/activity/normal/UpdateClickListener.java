package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Forwards a debounced click on the update row to the activity.
 */
public final class UpdateClickListener extends DebouncedClickListener {
    public final SettingActivity activity;

    public UpdateClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onViewClicked(view);
    }
}
