package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Forwards a debounced click on the flash button to the activity.
 */
public final class FlashClickListener extends DebouncedClickListener {
  public final InsureShootPlateActivity activity;

  public FlashClickListener(InsureShootPlateActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    activity.onFlashIbtnClicked();
  }
}
