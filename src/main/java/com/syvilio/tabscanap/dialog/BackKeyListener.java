/*
 * Lets Back return from the OBD scan panel to the edit panel while a scan is showing, instead of
 * passing the key on to the dialog's own handling.
 */
package com.syvilio.tabscanap.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
  public final MainControllerDialogView view ;

  public BackKeyListener(MainControllerDialogView view ) {
    this.view = view;
  }

  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    // Returning true consumes Back only during scanning. Otherwise false leaves the key to the
    // dialog's default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK && view.obdScanning) {
      view.obdScanning=false;
      view.mLLObd.setVisibility(View.GONE);
      view.mLlEdit.setVisibility(View.VISIBLE);
      return true;
    }
    return false;
  }
}
