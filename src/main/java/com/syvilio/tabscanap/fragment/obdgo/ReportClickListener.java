/*
 * Sends each click reaching onDebouncedClick to the held fragment's reportClick instead of
 * diagClick, passing the clicked report layout view.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ReportClickListener extends DebouncedClickListener {
  public final DiagMainFragment fragment;

  public ReportClickListener(DiagMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.reportClick(view);
  }
}
