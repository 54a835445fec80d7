/*
 * Forwards a click on one button of a DispBtnAdapter list to that adapter's listener as
 * onBtnClick, passing the position fixed when this listener was built.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;

public final class DispBtnClickListener implements View.OnClickListener
{
    public final DispBtnAdapter adapter;
    public final int position;

    public DispBtnClickListener(DispBtnAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v)
    {
        adapter.listener.onBtnClick(position);
    }
}
