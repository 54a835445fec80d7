/*
 * Forwards debounced clicks to one of two activities; each constructor sets one field and leaves
 * the other null.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchClickListener extends DebouncingOnClickListener {
  public final A1DiagTroubleDetailActivity activity;
  public final A1SettingActivity a1SettingActivity;

  public SearchClickListener(A1DiagTroubleDetailActivity activity) {
    this.activity = activity;
    this.a1SettingActivity = null;
  }

  public SearchClickListener(A1SettingActivity activity) {
      this.activity = null;
      this.a1SettingActivity = activity;
  }

  @Override
  public final void doClick(View view) {
    // The settings activity is checked first; when it is null, the click goes to the trouble
    // detail screen's searchClick.
    if (a1SettingActivity != null) {
        a1SettingActivity.onViewClicked(view);
        return;
    }
    activity.searchClick(view);
  }
}
