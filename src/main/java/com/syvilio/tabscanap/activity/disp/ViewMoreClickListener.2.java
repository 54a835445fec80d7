package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes debounced clicks on view_more to the activity's onViewMore.
 */
public final class ViewMoreClickListener extends DebouncingOnClickListener {
  public final CarDispOBDReportActivity activity;

  /**
   * Holds the activity strongly for as long as the view keeps this listener.
   */
  public ViewMoreClickListener(CarDispOBDReportActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    this.activity.onViewMore();
  }
}
