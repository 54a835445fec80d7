/*
 * Forwards a debounced click on the setting_unit row to the held activity's onViewClicked, which
 * opens SettingUnitActivity.
 */
package com.syvilio.tabscanap.activity.custom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UnitClickListener extends DebouncingOnClickListener {
  public final CustomSettingActivity t;

  public UnitClickListener(CustomSettingActivity t) {
    this.t = t;
  }

  @Override
  public final void doClick(View view) {
    t.onViewClicked(view);
  }
}
