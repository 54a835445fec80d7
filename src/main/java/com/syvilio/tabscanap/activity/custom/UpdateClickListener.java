/*
 * Forwards a debounced click on the setting_update row to the held activity's onViewClicked, which
 * opens SettingUpdateActivity.
 */
package com.syvilio.tabscanap.activity.custom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UpdateClickListener extends DebouncingOnClickListener {
  public final CustomSettingActivity t;

  public UpdateClickListener(CustomSettingActivity t) {
    this.t = t;
  }

  @Override
  public final void doClick(View view) {
    t.onViewClicked(view);
  }
}
