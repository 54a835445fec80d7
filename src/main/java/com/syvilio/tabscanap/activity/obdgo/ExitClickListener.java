/*
 * Debounced click listener for the splash exit view. It holds the activity and forwards each
 * accepted click to onExitClick.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ExitClickListener extends DebouncedClickListener {
    public final A1SplashActivity activity;

    public ExitClickListener(A1SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        activity.onExitClick();
    }
}
