/*
 * Forwards a click on the pcbu_del button, through its onDebouncedClick override, to the held
 * activity's onDelClick with the clicked view.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class DelClickListener extends DebouncedClickListener {
  public final A1PCBUActivity activity;

  public DelClickListener(A1PCBUActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    activity.onDelClick(view);
  }
}
