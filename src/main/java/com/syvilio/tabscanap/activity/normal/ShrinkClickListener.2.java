package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Passes the clicked view on, so the shared onViewClicked can tell this from the expand view.
 */
public final class ShrinkClickListener extends DebouncedClickListener {
    public final OilQueryActivity activity;

    public ShrinkClickListener(OilQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        activity.onViewClicked(v);
    }
}
