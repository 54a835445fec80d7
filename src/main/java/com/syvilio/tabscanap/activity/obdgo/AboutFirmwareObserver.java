/*
 * Splits an emitted version string on '-' and shows the parts on the about screen: '2.1-3.4' gives
 * communication 2.1 and firmware 3.4.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.text.TextUtils;

import com.syvilio.tabscanap.util.SimpleObserver;

public final class AboutFirmwareObserver extends SimpleObserver {
  public final A1AboutActivity activity;

  public AboutFirmwareObserver(A1AboutActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onNext(Object o) {
    String versions = (String) o;
    if (!TextUtils.isEmpty(versions)) {
      String[] split = versions.split("-");
      String communication = split[0];
      // Without a dash the firmware text becomes '---'; null or empty strings leave both views
      // unchanged.
      String firmware = split.length >= 2 ? split[1] : "---";
      activity.firmwareVersion.setText(firmware);
      activity.communicationVersion.setText(communication);
    }
  }
}
