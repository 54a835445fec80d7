/*
 * Click callback that passes every click straight to ActivityNavigator.checkVciAndOpen and keeps
 * no state.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import listener.ClickCallback;
import app.vehicle.coding.ActivityNavigator;

public final class PayCheckCallbackA implements ClickCallback {
    @Override
    public final void onClick() {
        ActivityNavigator.checkVciAndOpen();
    }
}
