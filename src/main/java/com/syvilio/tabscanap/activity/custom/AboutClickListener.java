/*
 * Forwards a debounced click on the setting_about row to the held activity's onViewClicked, which
 * opens SettingAboutActivity.
 */
package com.syvilio.tabscanap.activity.custom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AboutClickListener extends DebouncingOnClickListener {
  public final CustomSettingActivity t;

  public AboutClickListener(CustomSettingActivity t) {
    this.t = t;
  }

  @Override
  public final void doClick(View view) {
    t.onViewClicked(view);
  }
}
