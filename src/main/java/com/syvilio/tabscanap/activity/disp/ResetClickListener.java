/*
 * Sends a click on the top Reset button to CarDispSelectActivity.onBtnClick, which restores every
 * item's default selections on the page.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ResetClickListener extends DebouncingOnClickListener {
  public final CarDispSelectActivity activity;

  public ResetClickListener(CarDispSelectActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    this.activity.onBtnClick(view);
  }
}
