/*
 * Writes the given text into the VIN field and puts the cursor after its last character. Views may
 * only be touched on the UI thread, so it must run there.
 */
package com.syvilio.tabscanap.dialog;

public final class FillVinRunnable implements Runnable {
  public final MainControllerDialogView view ;
  public final String text;

  public FillVinRunnable(MainControllerDialogView view, String text) {
    this.view = view;
    this.text = text;
  }

  @Override
  public void run() {
    view.mEdtVin.setText(text);
    // The text must be non-null. A 17-character text, for example, leaves the cursor at position
    // 17.
    view.mEdtVin.setSelection(text.length());
  }
}
