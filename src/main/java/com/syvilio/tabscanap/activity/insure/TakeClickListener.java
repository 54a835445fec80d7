/*
 * Forwards each onDebouncedClick call on the take button to the plate activity's
 * onInsureTakeClicked; the clicked view is not passed on.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class TakeClickListener extends DebouncedClickListener {
  public final InsureShootPlateActivity activity;

  public TakeClickListener(InsureShootPlateActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    activity.onInsureTakeClicked();
  }
}
