/*
 * Debounced click listener that forwards accepted clicks to helpClick on its
 * A1DiagOBDReportActivity, without passing the clicked view.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HelpClickListener extends DebouncingOnClickListener {
  public final A1DiagOBDReportActivity activity;

  public HelpClickListener(A1DiagOBDReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.helpClick();
  }
}
