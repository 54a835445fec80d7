/*
 * Relays clicks on the location icon, as delivered through onDebouncedClick, to the dialog's
 * shared onViewClicked, passing the clicked view.
 */
package com.syvilio.tabscanap.dialog;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class LocationClickListener extends DebouncedClickListener {
  public final MainControllerDialogView target;

  public LocationClickListener(MainControllerDialogView target) {
    this.target = target;
  }

  @Override
  public void onDebouncedClick(View view) {
    target.onViewClicked(view);
  }
}
