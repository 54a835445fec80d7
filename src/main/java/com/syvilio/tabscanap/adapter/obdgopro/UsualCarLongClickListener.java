/*
 * On a long press of a saved car, shows an operations popup anchored below the pressed view. A
 * single GarageOpPopup is created on the dialog page the first time and reused afterwards, pointed
 * at the pressed car each time. The method returns true even when there is no listener, so the
 * press is always consumed.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;

import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog;

import app.popup.GarageOpPopup;

public final class UsualCarLongClickListener implements View.OnLongClickListener {
    public final UsualCarAdapter adapter;
    public final CarInfo car;

    public UsualCarLongClickListener(UsualCarAdapter adapter, CarInfo car) {
        this.adapter = adapter;
        this.car = car;
    }

    @Override
    public final boolean onLongClick(View v) {
        UsualCarAdapter.UsualCarListener listener = adapter.listener;
        if (listener != null) {
            ProBrandSelectDialog.IndexPage page = ((ProBrandSelectDialog.IndexPage.CarListener) listener).page;
            // The popup is created once and reused
            if (page.carMenuPopup == null) {
                page.carMenuPopup = new GarageOpPopup(page.dialog.getContext(), page.menuListener);
            }
            GarageOpPopup popup = page.carMenuPopup;
            // The car is set on every press because one popup is shared by all rows.
            popup.carInfo = car;
            popup.showAsDropDown(v);
        }
        return true;
    }
}
