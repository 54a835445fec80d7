/*
 * Hides the next-step button while the no-longer-remind box is ticked and shows it again when the
 * box is unticked.
 */
package com.syvilio.tabscanap.dialog;

import android.view.View;
import android.widget.CompoundButton;

public final class NoRemindCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final MainControllerDialogView view;

  public NoRemindCheckListener(MainControllerDialogView view) {
    this.view = view;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
    view.mNextStep.setVisibility(isChecked ? View.GONE:View.VISIBLE);
  }
}
