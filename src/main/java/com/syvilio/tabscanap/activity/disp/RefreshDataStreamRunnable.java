/*
 * Replaces the data stream activity's displayed items with its current search results, asks the
 * list view to lay out again and notifies the adapter. It then dismisses the loading dialog when
 * one exists.
 */
package com.syvilio.tabscanap.activity.disp;

import android.app.Dialog;


public final class RefreshDataStreamRunnable implements Runnable {

    public final CarDispDataStreamActivity activity;

    public RefreshDataStreamRunnable(CarDispDataStreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CarDispDataStreamActivity activity = this.activity;
        activity.displayItems.clear();
        activity.displayItems.addAll(activity.searchResults);
        activity.dataStreamLV.requestLayout();
        activity.adapter.notifyDataSetChanged();
        Dialog dialog = activity.loadingDialog;
        // The null check lets this run when no loading dialog was ever created.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
