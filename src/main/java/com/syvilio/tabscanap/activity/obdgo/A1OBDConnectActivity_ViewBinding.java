/*
 * Attaches debounced click listeners that forward the Bluetooth, diagnose and help buttons of
 * A1OBDConnectActivity to their handlers, after the base binding has run.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;

import ui.debounce.Utils;

public class A1OBDConnectActivity_ViewBinding extends A1BaseActivity_ViewBinding {
  @UiThread
  public A1OBDConnectActivity_ViewBinding(final A1OBDConnectActivity target, View source) {
    super(target, source);

    Utils.findRequiredView(source, R.id.to_bluetooth, "method 'onToBluetoothClicked'").setOnClickListener(new ToBluetoothClickListener(target));
    Utils.findRequiredView(source, R.id.to_diag, "method 'onToDiagClicked'").setOnClickListener(new ToDiagClickListener(target));
    Utils.findRequiredView(source, R.id.how_to_connect, "method 'onHowToConnectClicked'").setOnClickListener(new HowToConnectClickListener(target));
  }
}
