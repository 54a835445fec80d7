/*
 * Passes each click that reaches onDebouncedClick to the held fragment's onDiagClick, which
 * differs from the tiles' shared diagClick handler.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ToDiagClickListener extends DebouncedClickListener {
  public final DiagMainFragment fragment;

  public ToDiagClickListener(DiagMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.onDiagClick(view);
  }
}
