/*
 * Debounced click listener that forwards accepted clicks to diagClick on its
 * A1DiagOBDReportActivity, without passing the clicked view.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DiagClickListener extends DebouncingOnClickListener {
  public final A1DiagOBDReportActivity activity;

  public DiagClickListener(A1DiagOBDReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.diagClick();
  }
}
