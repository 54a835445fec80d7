/*
 * Handles a tap on a diagnosis list item by casting the adapter's listener to ProDispDiagActivity,
 * showing its loading view, storing the item's freeBtnId as the event's back flag and then calling
 * lockAndSignalAll on that event.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;

import com.syvilio.tabscanap.activity.obdgopro.ProDispDiagActivity;
import com.syvilio.tabscanap.bean.diag.CDispDiagBeanEvent;

public final class DiagItemClickListener implements View.OnClickListener
{
    public final DiagAdapter adapter;
    public final CDispDiagBeanEvent.DiagItem item;

    public DiagItemClickListener(DiagAdapter adapter, CDispDiagBeanEvent.DiagItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.listener != null) {
            // The cast throws ClassCastException if the listener is any other type.
            ProDispDiagActivity activity = (ProDispDiagActivity) adapter.listener;
            // Ignore clicks while a diagnosis or clear operation is still running
            if (!activity.diagEvent.isDiagRuning() && !activity.diagEvent.isClearRuning()) {
                activity.showLoading();
                // The back flag is stored before lockAndSignalAll, so it is already set when that
                // call runs.
                activity.diagEvent.setBackFlag(item.freeBtnId);
                activity.diagEvent.lockAndSignalAll();
            }
        }
    }
}
