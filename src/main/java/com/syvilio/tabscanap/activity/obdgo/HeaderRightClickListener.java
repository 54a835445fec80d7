/*
 * Forwards debounced clicks on the right header button to A1MainActivity.headerRight.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HeaderRightClickListener extends DebouncingOnClickListener {
  public final A1MainActivity activity;

  public HeaderRightClickListener(A1MainActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View clickedView) {
    activity.headerRight(clickedView);
  }
}
