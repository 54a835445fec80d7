package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import ui.debounce.DebouncingOnClickListener;

/**
 * Sends debounced clicks to onToBluetoothClicked; the clicked view is ignored.
 */
public final class ToBluetoothClickListener extends DebouncingOnClickListener {
  public final A1OBDConnectActivity activity;

  public ToBluetoothClickListener(A1OBDConnectActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View clickedView) {
    activity.onToBluetoothClicked();
  }
}
