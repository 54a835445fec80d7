/*
 * Relays clicks on the dismiss icon, as delivered through onDebouncedClick, to the dialog's shared
 * onViewClicked, passing the clicked view.
 */
package com.syvilio.tabscanap.dialog;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class DismissClickListener extends DebouncedClickListener {
  public final MainControllerDialogView target;

  public DismissClickListener(MainControllerDialogView target) {
    this.target = target;
  }

  @Override
  public void onDebouncedClick(View view) {
    target.onViewClicked(view);
  }
}
