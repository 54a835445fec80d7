/*
 * Sends a click on the OK button to CarDispSelectActivity.onBtnClick, which writes the confirm
 * flag and signals the page's event.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OkClickListener extends DebouncingOnClickListener {
  public final CarDispSelectActivity activity;

  public OkClickListener(CarDispSelectActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    this.activity.onBtnClick(view);
  }
}
