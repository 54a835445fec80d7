/*
 * Sends each click that reaches onDebouncedClick to the stored fragment's shared diagClick
 * handler, passing along the view that was clicked.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class DataTvClickListener extends DebouncedClickListener {
  public final DiagMainFragment fragment;

  public DataTvClickListener(DiagMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.diagClick(view);
  }
}
