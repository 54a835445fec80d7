/*
 * Routes each click arriving in onDebouncedClick to the stored fragment's diagVoltageClick,
 * passing the clicked voltage text view as its only argument.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class VoltageClickListener extends DebouncedClickListener {
  public final DiagMainFragment fragment;

  public VoltageClickListener(DiagMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.diagVoltageClick(view);
  }
}
