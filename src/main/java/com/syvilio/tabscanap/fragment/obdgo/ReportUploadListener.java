/*
 * Forwards each click delivered to onDebouncedClick to the stored fragment's reportUpload, with
 * the clicked report error image view.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ReportUploadListener extends DebouncedClickListener {
  public final DiagMainFragment fragment;

  public ReportUploadListener(DiagMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.reportUpload(view);
  }
}
