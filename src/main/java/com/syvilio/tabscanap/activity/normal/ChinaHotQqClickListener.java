/*
 * Click listener for the chat-number text: onDebouncedClick passes the view to
 * SupportHotLineActivity.onViewClicked, whose switch on the view id opens the chat.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ChinaHotQqClickListener extends DebouncedClickListener {
  private final SupportHotLineActivity activity;

  public ChinaHotQqClickListener(SupportHotLineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
