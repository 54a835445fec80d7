/*
 * Click handler that calls ActivityNavigator.checkVciAndOpen; its result leads to no further
 * action here.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import app.vehicle.coding.ActivityNavigator;

public final class ProGuardedClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (ActivityNavigator.checkVciAndOpen()) {
        }
    }
}
