/*
 * Click listener whose action is fixed by the type chosen at construction.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import com.syvilio.tabscanap.bean.event.CameraEventBean;
import eventbus.EventBusHelper;
import app.vehicle.coding.ActivityNavigator;

public final class ProAccGpsClickListener implements View.OnClickListener {
    public final int type;

    public ProAccGpsClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 opens through checkVciAndOpen. Every other value, for example 1 or -1, posts a
        // CameraEventBean built with 1 to the default event bus.
        switch (type){
            case 0:
                ActivityNavigator.checkVciAndOpen();
                break;
            default:
                EventBusHelper.getDefault().post(new CameraEventBean(1));
                break;
        }
    }
}
