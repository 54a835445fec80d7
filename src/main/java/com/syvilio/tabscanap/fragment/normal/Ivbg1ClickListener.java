/*
 * Passes each click DebouncedClickListener delivers to MainFragment2.onViewClicked, which for
 * frg_main02_ivbg1 opens VciActivity or CustomAppStoreActivity by serial.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class Ivbg1ClickListener extends DebouncedClickListener {
  public final MainFragment2 fragment;

  public Ivbg1ClickListener(MainFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.onViewClicked(view);
  }
}
