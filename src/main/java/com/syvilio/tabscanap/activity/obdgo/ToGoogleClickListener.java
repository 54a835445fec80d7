/*
 * Debounced click listener for the to_google view. It holds the suggestions activity and forwards
 * each accepted click to onToGoogleClicked.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ToGoogleClickListener extends DebouncedClickListener {
  public final A1SuggestionsActivity activity;

  public ToGoogleClickListener(A1SuggestionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onToGoogleClicked();
  }
}
