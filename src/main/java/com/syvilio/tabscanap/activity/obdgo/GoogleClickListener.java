/*
 * Debounced click listener bound to the google row of the search-engine screen. The debouncing
 * base drops rapid repeat taps, and each accepted tap goes to
 * A1SearchEnginesActivity.onViewClicked.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GoogleClickListener extends DebouncingOnClickListener {
  public final A1SearchEnginesActivity activity;

  public GoogleClickListener(A1SearchEnginesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
