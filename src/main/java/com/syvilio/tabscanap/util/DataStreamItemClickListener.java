/*
 * Forwards a click on a data stream item to the item's check-changed listener.
 */
package com.syvilio.tabscanap.util;

import android.view.View;

import com.syvilio.tabscanap.activity.disp.CarDispDataStreamActivity.DataStreamCallbackImpl;

public final class DataStreamItemClickListener implements View.OnClickListener {
    public final DataStreamItem item;

    public DataStreamItemClickListener(DataStreamItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Fires only if a listener is set and the item is chartable. The listener must be a
        // DataStreamCallbackImpl.
        if (!(DataStreamItem.getCheckChangedListener(item) == null || !item.isChartable())) {
            ((DataStreamCallbackImpl) DataStreamItem.getCheckChangedListener(item)).onCheckChanged(item);
        }
    }
}
