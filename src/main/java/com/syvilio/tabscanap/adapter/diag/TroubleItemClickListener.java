/*
 * Opens the detail view for a trouble entry when its row is tapped. When the adapter has a
 * listener, it is cast to CarDispTroubleActivity and showTroubleItem gets the item captured at
 * construction.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;

import com.syvilio.tabscanap.activity.disp.CarDispTroubleActivity;
import com.syvilio.tabscanap.bean.diag.CDispTroubleBeanEvent;

public final class TroubleItemClickListener implements View.OnClickListener
{
    public final TroubleAdapter adapter;
    public final CDispTroubleBeanEvent.TroubleItem item;

    public TroubleItemClickListener(TroubleAdapter adapter, CDispTroubleBeanEvent.TroubleItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v)
    {
        // With a null listener the tap does nothing.
        if (adapter.listener != null)
        {
            CDispTroubleBeanEvent.TroubleItem item = this.item;
            ((CarDispTroubleActivity) adapter.listener).showTroubleItem(item);
        }
    }
}
