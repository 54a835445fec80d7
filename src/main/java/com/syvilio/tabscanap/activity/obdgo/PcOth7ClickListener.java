/*
 * Forwards a click on the pc_oth7 key, through its onDebouncedClick override, to the held
 * activity's shared onViewClicked with that view.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class PcOth7ClickListener extends DebouncedClickListener {
  public final A1PCBUActivity activity;

  public PcOth7ClickListener(A1PCBUActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
