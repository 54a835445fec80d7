/*
 * Forwards each onDebouncedClick call from the plate-OK button to the plate activity's
 * okPlateClick, passing the clicked view along.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class OkPlateClickListener extends DebouncedClickListener {
  public final InsureShootPlateActivity activity;

  public OkPlateClickListener(InsureShootPlateActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    activity.okPlateClick(view);
  }
}
