/*
 * Passes a free-button tap on a trouble entry to the adapter's troubleBean. The item's freeBtnId
 * is stored as the back flag, then lockAndSignalAll is called.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;

import com.syvilio.tabscanap.bean.diag.CDispTroubleBeanEvent;

public final class TroubleFreeBtnClickListener implements View.OnClickListener
{
    public final TroubleAdapter adapter;
    public final CDispTroubleBeanEvent.TroubleItem item;

    public TroubleFreeBtnClickListener(TroubleAdapter adapter, CDispTroubleBeanEvent.TroubleItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v)
    {
        // Without a troubleBean the tap is ignored.
        if (adapter.troubleBean != null)
        {
            adapter.troubleBean.setBackFlag(item.freeBtnId);
            adapter.troubleBean.lockAndSignalAll();
        }
    }
}
