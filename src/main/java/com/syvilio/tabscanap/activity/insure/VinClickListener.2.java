package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Forwards a debounced click on the VIN view to the activity's onPlateClicked handler.
 */
public final class VinClickListener extends DebouncedClickListener {
  public final InsureShootPlateActivity activity;

  public VinClickListener(InsureShootPlateActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    activity.onPlateClicked(view);
  }
}
