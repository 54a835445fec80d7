/*
 * Click listener for logo2: onDebouncedClick passes the view to
 * SupportHotLineActivity.onViewClicked, which opens WebActivity with webUrl, as the web-link text
 * does.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class Logo2ClickListener extends DebouncedClickListener {
  private final SupportHotLineActivity activity;

  public Logo2ClickListener(SupportHotLineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
