package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on the expand view to CarReportDetailActivity.onViewClicked.
 */
public final class ExpandClickListener extends DebouncingOnClickListener {
  private final CarReportDetailActivity activity;

  public ExpandClickListener(CarReportDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
