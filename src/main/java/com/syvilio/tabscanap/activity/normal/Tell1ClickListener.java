/*
 * Click listener for the first phone text: onDebouncedClick passes the view to
 * SupportHotLineActivity.onViewClicked, which opens the dialer with tell1's number.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class Tell1ClickListener extends DebouncedClickListener {
  private final SupportHotLineActivity activity;

  public Tell1ClickListener(SupportHotLineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
