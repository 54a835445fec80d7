/*
 * When a saved car row is tapped and the adapter has a listener, tells the car session that
 * loading is starting and makes this car the selected one in the vehicle store. It then dismisses
 * the dialog reached through the listener's page.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;

import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog;

import app.core.CarSession;

public final class UsualCarClickListener implements View.OnClickListener {

    public final UsualCarAdapter adapter;
    public final UsualCarAdapter.UsualCarViewHolder holder;
    public final CarInfo car;

    public UsualCarClickListener(UsualCarAdapter adapter, UsualCarAdapter.UsualCarViewHolder holder, CarInfo car) {
        this.adapter = adapter;
        this.holder = holder;
        this.car = car;
    }

    @Override
    public final void onClick(View view) {
        holder.rootLayout.isActivated();
        UsualCarAdapter.UsualCarListener listener = adapter.listener;
        if (listener != null) {
            // The cast throws ClassCastException unless the adapter was given a
            // ProBrandSelectDialog.IndexPage.CarListener.
            ProBrandSelectDialog.IndexPage.CarListener carListener = (ProBrandSelectDialog.IndexPage.CarListener) listener;
            CarSession session = CarSession.instance;
            // notifyLoading runs before selectCar, and the dialog is dismissed only after the car
            // is selected.
            session.notifyLoading();
            session.vehicleStore.selectCar(car);
            carListener.page.dialog.dismiss();
        }
    }
}
