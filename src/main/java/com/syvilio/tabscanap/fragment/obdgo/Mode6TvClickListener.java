/*
 * Relays every click handed to onDebouncedClick to the stored fragment's diagClick, passing the
 * mode 6 tile view that was clicked.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class Mode6TvClickListener extends DebouncedClickListener {
  public final DiagMainFragment fragment;

  public Mode6TvClickListener(DiagMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.diagClick(view);
  }
}
