/*
 * Relays clicks on the next step button, as delivered through onDebouncedClick, to the dialog's
 * shared onViewClicked, passing the clicked view.
 */
package com.syvilio.tabscanap.dialog;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class NextStepClickListener extends DebouncedClickListener {
  public final MainControllerDialogView target;

  public NextStepClickListener(MainControllerDialogView target) {
    this.target = target;
  }

  @Override
  public void onDebouncedClick(View view) {
    target.onViewClicked(view);
  }
}
