package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes debounced clicks on readiness_help to the activity's helpClick, without passing the view.
 */
public final class HelpClickListener extends DebouncingOnClickListener {
  public final CarDispOBDReportActivity activity;

  public HelpClickListener(CarDispOBDReportActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    this.activity.helpClick();
  }
}
