package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on the shrink view to CarReportDetailActivity.onViewClicked.
 */
public final class ShrinkClickListener extends DebouncingOnClickListener {
  private final CarReportDetailActivity activity;

  public ShrinkClickListener(CarReportDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
