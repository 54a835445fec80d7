/*
 * Routes each onDebouncedClick call from the VIN-cancel button to the plate activity's
 * cancelVinClick, handing over the clicked view unchanged.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class CancelVinClickListener extends DebouncedClickListener {
  public final InsureShootPlateActivity activity;

  public CancelVinClickListener(InsureShootPlateActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    activity.cancelVinClick(view);
  }
}
