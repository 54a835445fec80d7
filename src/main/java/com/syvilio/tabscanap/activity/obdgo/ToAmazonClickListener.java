/*
 * Debounced click listener for the to_amazon view. It holds the suggestions activity and forwards
 * each accepted click to onToAmazonClicked.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ToAmazonClickListener extends DebouncedClickListener {
  public final A1SuggestionsActivity activity;

  public ToAmazonClickListener(A1SuggestionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onToAmazonClicked();
  }
}
