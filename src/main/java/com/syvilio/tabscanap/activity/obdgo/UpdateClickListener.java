/*
 * Debounced click listener shared by two screens; each constructor sets exactly one target and
 * leaves the other null. doClick prefers the A1VciUpdateActivity target and calls its no-argument
 * onViewClicked. Otherwise it forwards the view to A1SettingActivity.onViewClicked, which opens
 * the app-update screen.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UpdateClickListener extends DebouncingOnClickListener {
  public final A1SettingActivity activity;
  public final A1VciUpdateActivity a1VciUpdateActivity;

  public UpdateClickListener(A1SettingActivity activity) {
    this.activity = activity;
    this.a1VciUpdateActivity = null;
  }

  public UpdateClickListener(A1VciUpdateActivity activity) {
      this.activity = null;
      this.a1VciUpdateActivity = activity;
  }

  @Override
  public final void doClick(View view) {
    if (a1VciUpdateActivity != null) {
        a1VciUpdateActivity.onViewClicked();
        return;
    }
    activity.onViewClicked(view);
  }
}
