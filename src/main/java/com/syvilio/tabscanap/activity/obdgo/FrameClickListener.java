/*
 * Debounced click listener that forwards each accepted click, with the view, to frameClick on its
 * A1DiagTroubleDetailActivity.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FrameClickListener extends DebouncingOnClickListener {
  public final A1DiagTroubleDetailActivity activity;

  public FrameClickListener(A1DiagTroubleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.frameClick(view);
  }
}
