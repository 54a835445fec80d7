/*
 * Splits an emitted string on '-' into communication and firmware versions for the VCI screen:
 * '2.1-3.4' shows 2.1 and 3.4.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.text.TextUtils;

import com.syvilio.tabscanap.util.SimpleObserver;

public final class MyVciFirmwareObserver extends SimpleObserver {
  public final A1MyVciActivity activity;

  public MyVciFirmwareObserver(A1MyVciActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onNext(Object o) {
    String firmwareCommunicationVersion = (String) o;

    if (!TextUtils.isEmpty(firmwareCommunicationVersion)) {
      String[] split = firmwareCommunicationVersion.split("-");
      String communication = split[0];
      // Without a dash the firmware text becomes '---'; null or empty strings leave both views
      // unchanged.
      String firmware = split.length >= 2 ? split[1] : "---";
      activity.firmwareVersion.setText(firmware);
      activity.communicationVersion.setText(communication);
    }
  }

}
