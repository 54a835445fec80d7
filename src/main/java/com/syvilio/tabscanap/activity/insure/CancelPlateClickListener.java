/*
 * Adapts a tap on the plate-cancel button to the activity: each onDebouncedClick call is passed,
 * with its view, to cancelPlateClick.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class CancelPlateClickListener extends DebouncedClickListener {
  public final InsureShootPlateActivity activity;

  public CancelPlateClickListener(InsureShootPlateActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    activity.cancelPlateClick(view);
  }
}
