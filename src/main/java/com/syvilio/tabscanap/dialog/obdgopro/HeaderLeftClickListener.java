/*
 * Forwards debounced clicks on the header's left view to the select-item dialog's shared click
 * handler, which dismisses the dialog.
 */
package com.syvilio.tabscanap.dialog.obdgopro;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class HeaderLeftClickListener extends DebouncedClickListener {
  private final ProDiagSelectItemDialog dialog;

  public HeaderLeftClickListener(ProDiagSelectItemDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onDebouncedClick(View view) {
    dialog.onViewClicked(view);
  }
}
