/*
 * Long-press listener for setting_bt that returns the result of A1SettingActivity.clearBt. A false
 * result there leaves the press unconsumed.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

public final class BluetoothLongClickListener implements View.OnLongClickListener {
  public final A1SettingActivity activity;

  public BluetoothLongClickListener(A1SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onLongClick(View view) {
    return activity.clearBt(view);
  }
}
