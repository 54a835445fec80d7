/*
 * Forwards each onDebouncedClick call on the card option to the select activity's
 * onShootCardClicked; the clicked view is not passed on.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ShootCardClickListener extends DebouncedClickListener {
  public final InsureShootSelectActivity activity;

  public ShootCardClickListener(InsureShootSelectActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    activity.onShootCardClicked();
  }
}
