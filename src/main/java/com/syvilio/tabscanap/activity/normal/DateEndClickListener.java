/*
 * Routes clicks on the end-date label to CarReportActivity.dateClick through butterknife's
 * debouncing base class, which calls doClick.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DateEndClickListener extends DebouncingOnClickListener {
  private final CarReportActivity activity;

  public DateEndClickListener(CarReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.dateClick(view);
  }
}
