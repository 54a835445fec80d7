/*
 * Forwards a debounced click to onViewClicked of the activity it was built with, either
 * CarReportDetailActivity or OilQueryActivity.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import ui.debounce.DebouncedClickListener;

import butterknife.internal.DebouncingOnClickListener;

public final class ExpandClickListener extends DebouncingOnClickListener {
  private final CarReportDetailActivity activity;
  public final OilQueryActivity oilQueryActivity;

  public ExpandClickListener(CarReportDetailActivity activity) {
    this.activity = activity;
    this.oilQueryActivity = null;
  }

  public ExpandClickListener(OilQueryActivity activity) {
      this.activity = null;
      this.oilQueryActivity = activity;
  }

  @Override
  public void doClick(View view) {
    if (oilQueryActivity != null) {
        oilQueryActivity.onViewClicked(view);
        return;
    }
    activity.onViewClicked(view);
  }
}
