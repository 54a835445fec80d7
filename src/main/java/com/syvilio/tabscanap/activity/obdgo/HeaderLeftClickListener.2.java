package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import ui.debounce.DebouncingOnClickListener;

/**
 * Sends debounced clicks on the left header button to A1MainActivity.headerLeft.
 */
public final class HeaderLeftClickListener extends DebouncingOnClickListener {
  public final A1MainActivity activity;

  public HeaderLeftClickListener(A1MainActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View clickedView) {
    activity.headerLeft(clickedView);
  }
}
