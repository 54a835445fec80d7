/*
 * Forwards debounced clicks on the confirm button to the select-item dialog's click handler, which
 * dismisses the dialog.
 */
package com.syvilio.tabscanap.dialog.obdgopro;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class SureClickListener extends DebouncedClickListener {
  private final ProDiagSelectItemDialog dialog;

  public SureClickListener(ProDiagSelectItemDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onDebouncedClick(View view) {
    dialog.onViewClicked(view);
  }
}
