/*
 * Forwards each onDebouncedClick call from the VIN-OK button to the plate activity's okVinClick,
 * passing the clicked view along.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class OkVinClickListener extends DebouncedClickListener {
  public final InsureShootPlateActivity activity;

  public OkVinClickListener(InsureShootPlateActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    activity.okVinClick(view);
  }
}
