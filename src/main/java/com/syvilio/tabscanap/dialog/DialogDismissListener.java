/*
 * Runs when the main controller dialog closes. It passes carBrand to StringUtils.onConfirmed only
 * if confirmed is set, then clears the VIN, plate and both mileage fields and unticks the
 * no-reminder box, so the next showing starts blank.
 */
package com.syvilio.tabscanap.dialog;

import android.content.DialogInterface;

import textutil.StringUtils;

/**
 * 对话框消失监听
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

  public final MainControllerDialogView view;

  public DialogDismissListener(MainControllerDialogView view) {
    this.view = view;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    if (view.confirmed) {
      StringUtils.onConfirmed(view.carBrand);}
    view.mEdtVin.setText("");
    view.mEdtLicensePlate.setText("");
    view.mEdtNowMileage.setText("");
    view.mEdtLastMileage.setText("");
    view.mCbNoLongerRemind.setChecked(false);
  }
}
