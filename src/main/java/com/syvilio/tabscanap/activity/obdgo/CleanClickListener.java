/*
 * Debounced click listener that holds its A1DiagTroubleActivity and forwards each accepted click,
 * with the view, to cleanClick.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CleanClickListener extends DebouncingOnClickListener {
  public final A1DiagTroubleActivity activity;

  public CleanClickListener(A1DiagTroubleActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.cleanClick(view);
  }
}
