/*
 * Click handler that reads ProFuelConsumptionActivity.VERSION_CODE_FLAG and calls
 * ActivityNavigator.checkVciAndOpen; its true branch is empty, so both outcomes end alike.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import app.vehicle.coding.ActivityNavigator;

public final class ProFuelClickListener implements View.OnClickListener {

   @Override // android.view.View.OnClickListener
   public final void onClick(View view) {
      int displayMode = ProFuelConsumptionActivity.VERSION_CODE_FLAG;
      if (ActivityNavigator.checkVciAndOpen()) {
      }
   }
}
