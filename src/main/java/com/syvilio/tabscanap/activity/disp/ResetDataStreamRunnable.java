/*
 * Returns the data stream screen to display mode 1. When an adapter exists, it resets the button
 * text, refills displayItems from snapshotItems if pinned or from allItems otherwise, restores the
 * scroll position and refreshes the buttons. Visible items are then applied and any loading dialog
 * dismissed, whether or not an adapter exists.
 */
package com.syvilio.tabscanap.activity.disp;

import android.app.Dialog;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;

public final class ResetDataStreamRunnable implements Runnable {
    public final CarDispDataStreamActivity activity;
    public ResetDataStreamRunnable(CarDispDataStreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CarDispDataStreamActivity activity = this.activity;
        if (activity.adapter != null) {
            activity.xianshiXZBTN.setText(CommonHelper.getString2(R.string.cdisp_data_stream_fun_xianshiXZ));
            activity.displayMode = 1;
            activity.displayItems.clear();
            // When pinned, the list first jumps to the top, but the setSelection to
            // firstVisiblePosition below still runs after the adapter update.
            if (activity.pinned) {
                activity.displayItems.addAll(activity.snapshotItems);
                activity.dataStreamLV.setSelection(0);
            } else {
                activity.displayItems.addAll(activity.allItems);
            }
            activity.adapter.notifyDataSetChanged();
            activity.dataStreamLV.setSelection(activity.firstVisiblePosition);
            activity.updateButtons();
        }
        // This runs even when there is no adapter yet.
        CarDispDataStreamActivity.applyVisibleItems(activity);
        Dialog dialog = activity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
