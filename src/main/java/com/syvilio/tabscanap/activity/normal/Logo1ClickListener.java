/*
 * Click listener for logo1: onDebouncedClick passes the view to
 * SupportHotLineActivity.onViewClicked, which saves the QR image and then shows a confirmation
 * dialog.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class Logo1ClickListener extends DebouncedClickListener {
  private final SupportHotLineActivity activity;

  public Logo1ClickListener(SupportHotLineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
