/*
 * Hands every click delivered to onDebouncedClick to the held fragment's diagClick, passing the
 * frame tile view that was clicked.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class FrameTvClickListener extends DebouncedClickListener {
  public final DiagMainFragment fragment;

  public FrameTvClickListener(DiagMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.diagClick(view);
  }
}
