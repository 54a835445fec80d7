package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Forwards a debounced tap on the camera preview to the activity.
 */
public final class FocusClickListener extends DebouncedClickListener {
  public final InsureShootPlateActivity activity;

  public FocusClickListener(InsureShootPlateActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    activity.onFocusClick(view);
  }
}
