package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes debounced clicks on clearCodeBTN to onClickClear, passing along the clicked view.
 */
public final class ClearCodeClickListener extends DebouncingOnClickListener {
  public final CarDispOBDReportActivity activity;

  public ClearCodeClickListener(CarDispOBDReportActivity activity) {
    this.activity = activity;
  }

  /**
   * The view is passed through because onClickClear takes the clicked view as its argument.
   */
  @Override public final void doClick(View view) {
    this.activity.onClickClear(view);
  }
}
