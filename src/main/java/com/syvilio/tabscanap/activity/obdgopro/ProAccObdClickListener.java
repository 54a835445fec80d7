/*
 * Click handler that reads a flag constant from ProAccOBDRealActivity and then calls
 * ActivityNavigator.checkVciAndOpen, discarding its returned value.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import app.vehicle.coding.ActivityNavigator;

public final class ProAccObdClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = ProAccOBDRealActivity.NO_FLAG4;
        ActivityNavigator.checkVciAndOpen();
    }
}
