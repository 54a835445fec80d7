/*
 * On a long press of a garage row, dismisses any GaragePopup the adapter is showing and builds a
 * new one for this garage with the adapter's action listener. It stores the popup in adapter.menu,
 * so at most one menu is open at a time, and shows it centred over the row.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.Gravity;
import android.view.View;

import com.syvilio.tabscanap.database.Garage;

import app.popup.GaragePopup;

public final class GarageLongClickListener implements View.OnLongClickListener {
    public final ProGarageAdapter adapter;
    public final Garage garage;
    public final ProGarageAdapter.ViewHolder holder;

    public GarageLongClickListener(ProGarageAdapter adapter, Garage garage, ProGarageAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.garage = garage;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        ProGarageAdapter a = adapter;
        if (a.menu != null) {
            a.menu.dismiss();
        }
        GaragePopup popup = new GaragePopup(a.context, garage, a.actionListener);
        a.menu = popup;

        ProGarageAdapter.ViewHolder h = holder;
        // The row's top offset within the list becomes the popup content's minimum height.
        int top = h.itemView.getTop();
        View contentView = popup.getContentView();
        if (contentView != null) {
            contentView.setMinimumHeight(top);
        }
        a.menu.showAtLocation(h.itemView, Gravity.CENTER, 0, 0);
        // Returning true consumes the long press.
        return true;
    }
}
