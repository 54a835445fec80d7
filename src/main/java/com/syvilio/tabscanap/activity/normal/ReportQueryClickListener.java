/*
 * Forwards query-button clicks to CarReportActivity.dateClick, which dispatches on the view id;
 * the debouncing base class decides when doClick runs.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportQueryClickListener extends DebouncingOnClickListener {
  private final CarReportActivity activity;

  public ReportQueryClickListener(CarReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.dateClick(view);
  }
}
