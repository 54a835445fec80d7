package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ToBluetoothClickListener extends DebouncingOnClickListener {
  public final A1VciUpdateBluetoothActivity activity;

  public ToBluetoothClickListener(A1VciUpdateBluetoothActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onToBluetoothClicked();
  }
}
