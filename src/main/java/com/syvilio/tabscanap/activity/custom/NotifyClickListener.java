/*
 * Forwards a debounced click on the setting_notify row to the held activity's onViewClicked, which
 * opens SettingNotifyActivity.
 */
package com.syvilio.tabscanap.activity.custom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NotifyClickListener extends DebouncingOnClickListener {
  public final CustomSettingActivity t;

  public NotifyClickListener(CustomSettingActivity t) {
    this.t = t;
  }

  @Override
  public final void doClick(View view) {
    t.onViewClicked(view);
  }
}
