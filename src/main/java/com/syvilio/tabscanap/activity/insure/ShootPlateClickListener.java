/*
 * Forwards each onDebouncedClick call on the plate option to the select activity's
 * onShootPlateClicked; the clicked view itself is not passed on.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ShootPlateClickListener extends DebouncedClickListener {
  public final InsureShootSelectActivity activity;

  public ShootPlateClickListener(InsureShootSelectActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    activity.onShootPlateClicked();
  }
}
