/*
 * Routes each click reaching onDebouncedClick to the held fragment's diagClick, passing the
 * clicked view so the handler can tell tiles apart.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class LampTvClickListener extends DebouncedClickListener {
  public final DiagMainFragment fragment;

  public LampTvClickListener(DiagMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.diagClick(view);
  }
}
