/*
 * Debounced click listener for the splash update button. It holds the activity and forwards each
 * accepted click to onUpBtnClick.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class UpClickListener extends DebouncedClickListener {
    public final A1SplashActivity activity;

    public UpClickListener(A1SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        activity.onUpBtnClick();
    }
}
