/*
 * Passes each click that the DebouncedClickListener base hands to onDebouncedClick on to
 * SettingUpdateActivity.onViewClicked, which picks the next screen from the clicked view's id.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class VciClickListener extends DebouncedClickListener {
  public final SettingUpdateActivity activity;

  public VciClickListener(SettingUpdateActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
