/*
 * Passes each click that DebouncedClickListener hands to onDebouncedClick straight to
 * MainFragment1.onViewClicked; MainFragment1_ViewBinding attaches it to iv_maintenance_area.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class MaintenanceAreaClickListener extends DebouncedClickListener {
  public final MainFragment1 fragment;

  public MaintenanceAreaClickListener(MainFragment1 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.onViewClicked(view);
  }
}
