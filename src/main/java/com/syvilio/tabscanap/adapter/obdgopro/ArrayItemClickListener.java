/*
 * When the view is tapped, posts a PcbuEventBean to the default event bus carrying the position
 * given at construction.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;

import com.syvilio.tabscanap.bean.event.PcbuEventBean;

import eventbus.EventBusHelper;

public final class ArrayItemClickListener implements View.OnClickListener{
    public final int position;

    public ArrayItemClickListener(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        EventBusHelper.getDefault().post(new PcbuEventBean(position));
    }
}
