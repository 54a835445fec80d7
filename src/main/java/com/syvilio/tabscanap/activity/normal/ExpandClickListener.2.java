package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Passes the clicked view on, because the activity's onViewClicked receives it as an argument.
 */
public final class ExpandClickListener extends DebouncedClickListener {
    public final OilQueryActivity activity;

    public ExpandClickListener(OilQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        activity.onViewClicked(v);
    }
}
