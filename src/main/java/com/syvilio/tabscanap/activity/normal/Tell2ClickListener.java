/*
 * Click listener for the second phone text: onDebouncedClick passes the view to
 * SupportHotLineActivity.onViewClicked, which opens the dialer with tell2's number.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class Tell2ClickListener extends DebouncedClickListener {
  private final SupportHotLineActivity activity;

  public Tell2ClickListener(SupportHotLineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
