/*
 * Writes each string emitted to this observer into the VCI screen's dynamic version text; any item
 * that is not a String fails the cast.
 */
package com.syvilio.tabscanap.activity.obdgo;

import com.syvilio.tabscanap.util.SimpleObserver;

public final class MyVciDynamicVersionObserver extends SimpleObserver {
  public final A1MyVciActivity activity;

  public MyVciDynamicVersionObserver(A1MyVciActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onNext(Object o) {
    String dynamicVer = (String) o;
    activity.dynamicVersion.setText(dynamicVer);
  }
}
