/*
 * Click listener for the third phone text: onDebouncedClick passes the view to
 * SupportHotLineActivity.onViewClicked, which opens the dialer with tell3's number.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class Tell3ClickListener extends DebouncedClickListener {
  private final SupportHotLineActivity activity;

  public Tell3ClickListener(SupportHotLineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
