package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Forwards a debounced click on the plate view to the activity.
 */
public final class PlateClickListener extends DebouncedClickListener {
  public final InsureShootPlateActivity activity;

  public PlateClickListener(InsureShootPlateActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    activity.onPlateClicked(view);
  }
}
