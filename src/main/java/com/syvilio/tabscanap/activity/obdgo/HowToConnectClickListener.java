package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import ui.debounce.DebouncingOnClickListener;

/**
 * Sends debounced clicks to onHowToConnectClicked; the clicked view is ignored.
 */
public final class HowToConnectClickListener extends DebouncingOnClickListener {
  public final A1OBDConnectActivity activity;

  public HowToConnectClickListener(A1OBDConnectActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View clickedView) {
    activity.onHowToConnectClicked();
  }
}
