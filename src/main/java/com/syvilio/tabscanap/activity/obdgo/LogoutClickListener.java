/*
 * Debounced click listener for the logout view, forwarding it to A1PersonalActivity.opClick, which
 * chooses the action by view id.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class LogoutClickListener extends DebouncedClickListener {
  public final A1PersonalActivity activity;

  public LogoutClickListener(A1PersonalActivity target) {
    this.activity = target;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.opClick(view);
  }
}
