/*
 * Passes each click that the DebouncedClickListener base hands to onDebouncedClick on to
 * SupportActivity.onViewClicked, which picks the next screen from the clicked view's id.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class CustomerClickListener extends DebouncedClickListener {
  public final SupportActivity activity;

  public CustomerClickListener(SupportActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
