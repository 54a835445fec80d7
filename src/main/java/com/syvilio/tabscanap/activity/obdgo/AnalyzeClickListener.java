/*
 * Debounced click listener for the setting_analyze row. It forwards the clicked view to
 * A1SettingActivity.onViewClicked, which chooses the screen by view id.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AnalyzeClickListener extends DebouncingOnClickListener {
  public final A1SettingActivity activity;

  public AnalyzeClickListener(A1SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
