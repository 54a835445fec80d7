/*
 * Debounced click listener that keeps the A1AppUpdateActivity it is given and forwards each click
 * to appUpdateClick, ignoring the clicked view.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class AppUpdateClickListener extends DebouncedClickListener {
    public final A1AppUpdateActivity A1AppUpdateActivity;

    public AppUpdateClickListener(A1AppUpdateActivity A1AppUpdateActivity) {
        this.A1AppUpdateActivity = A1AppUpdateActivity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        A1AppUpdateActivity.appUpdateClick();
    }
}
