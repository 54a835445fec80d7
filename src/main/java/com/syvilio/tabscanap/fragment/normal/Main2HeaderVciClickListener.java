/*
 * Passes each click that DebouncedClickListener delivers to MainFragment2.onViewClicked, whose
 * iv_header_vci_img case calls CommonHelper.openVciIfBluetooth.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class Main2HeaderVciClickListener extends DebouncedClickListener {
  public final MainFragment2 fragment;

  public Main2HeaderVciClickListener(MainFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.onViewClicked(view);
  }
}
