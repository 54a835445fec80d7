/*
 * Forwards debounced clicks on the disconnect view to A1MyVciActivity.onDisconnect.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DisconnectClickListener extends DebouncingOnClickListener {
  public final A1MyVciActivity activity;

  public DisconnectClickListener(A1MyVciActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View clickedView) {
    activity.onDisconnect(clickedView);
  }
}
