/*
 * Sends a click on the lower Select all button to CarDispSelectActivity.onBtnClick, which selects
 * every value of each multi-select item.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SelectAllClickListener1 extends DebouncingOnClickListener {
  public final CarDispSelectActivity activity;

  public SelectAllClickListener1(CarDispSelectActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    this.activity.onBtnClick(view);
  }
}
