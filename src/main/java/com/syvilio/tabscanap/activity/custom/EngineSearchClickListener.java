/*
 * Forwards a debounced click on the setting_search row to the held activity's onViewClicked, which
 * opens SettingEngineActivity.
 */
package com.syvilio.tabscanap.activity.custom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EngineSearchClickListener extends DebouncingOnClickListener {
  public final CustomSettingActivity t;

  public EngineSearchClickListener(CustomSettingActivity t) {
    this.t = t;
  }

  @Override
  public final void doClick(View view) {
    t.onViewClicked(view);
  }
}
