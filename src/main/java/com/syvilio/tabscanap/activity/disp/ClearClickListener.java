/*
 * Debounced click handler for the clear button that holds the report detail activity and passes
 * each debounced click's view to its onClickClear method.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ClearClickListener extends DebouncedClickListener {
  public final CarDispA1ReportDetailActivity activity;

  public ClearClickListener(CarDispA1ReportDetailActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View _view) {
    activity.onClickClear(_view);
  }
}
