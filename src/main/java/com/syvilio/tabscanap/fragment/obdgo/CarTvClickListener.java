/*
 * Passes each click that DebouncedClickListener hands to onDebouncedClick on to the held
 * fragment's diagClick, together with the clicked view.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class CarTvClickListener extends DebouncedClickListener {
  public final DiagMainFragment fragment;

  public CarTvClickListener(DiagMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.diagClick(view);
  }
}
