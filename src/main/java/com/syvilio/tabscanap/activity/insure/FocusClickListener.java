package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Debounced tap on the camera surface that passes the tapped view to onFocusClick.
 */
public final class FocusClickListener extends DebouncedClickListener {
    public final InsureShootCardActivity activity;

    public FocusClickListener(InsureShootCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onFocusClick(view);
    }
}
