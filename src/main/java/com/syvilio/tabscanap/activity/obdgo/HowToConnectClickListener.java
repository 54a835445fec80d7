/*
 * Forwards debounced help-button clicks to whichever of two activities it was built for. Each
 * constructor sets one target and leaves the other null.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.DebouncingOnClickListener;

public final class HowToConnectClickListener extends DebouncingOnClickListener {
  public final A1OBDConnectActivity activity;
  public final A1VciUpdateBluetoothActivity a1VciUpdateBluetoothActivity;

  public HowToConnectClickListener(A1OBDConnectActivity activity) {
    super();

    this.activity = activity;

    this.a1VciUpdateBluetoothActivity = null;
  }

  public HowToConnectClickListener(A1VciUpdateBluetoothActivity activity) {
      this.activity = null;
      this.a1VciUpdateBluetoothActivity = activity;
  }

  @Override
  public final void doClick(View clickedView) {
    // The update activity is checked first. If it is null, the listener was built with the connect
    // activity.
    if (a1VciUpdateBluetoothActivity != null) {
        a1VciUpdateBluetoothActivity.onHowToConnectClicked();
        return;
    }
    activity.onHowToConnectClicked();
  }
}
