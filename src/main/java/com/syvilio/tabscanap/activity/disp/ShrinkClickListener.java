/*
 * Debounced click handler for the shrink view that forwards each debounced click's view to the
 * activity's shared onViewClicked method, as the expand handler also does.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ShrinkClickListener extends DebouncedClickListener {
  public final CarDispA1ReportDetailActivity activity;

  public ShrinkClickListener(CarDispA1ReportDetailActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View _view) {
    activity.onViewClicked(_view);
  }
}
