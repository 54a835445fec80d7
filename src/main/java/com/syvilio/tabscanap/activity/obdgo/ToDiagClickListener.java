/*
 * Forwards debounced "to diag" clicks to A1OBDConnectActivity.onToDiagClicked.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ToDiagClickListener extends DebouncingOnClickListener {
  public final A1OBDConnectActivity activity;

  public ToDiagClickListener(A1OBDConnectActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View clickedView) {
    activity.onToDiagClicked();
  }
}
