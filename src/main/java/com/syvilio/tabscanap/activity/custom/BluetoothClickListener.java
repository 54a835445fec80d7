/*
 * Forwards a debounced click on the setting_bt row to the held activity's onViewClicked, which
 * opens VciActivity for that id.
 */
package com.syvilio.tabscanap.activity.custom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BluetoothClickListener extends DebouncingOnClickListener {
  public final CustomSettingActivity t;

  public BluetoothClickListener(CustomSettingActivity t) {
    this.t = t;
  }

  @Override
  public final void doClick(View view) {
    t.onViewClicked(view);
  }
}
