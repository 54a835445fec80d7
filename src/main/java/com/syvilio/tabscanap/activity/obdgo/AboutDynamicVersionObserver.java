/*
 * Writes each string emitted to this observer into the about screen's dynamic version text; any
 * item that is not a String fails the cast.
 */
package com.syvilio.tabscanap.activity.obdgo;

import com.syvilio.tabscanap.util.SimpleObserver;

public final class AboutDynamicVersionObserver extends SimpleObserver {
  public final A1AboutActivity activity;

  public AboutDynamicVersionObserver(A1AboutActivity activity) {super();
    this.activity = activity;
  }

  @Override
  public final void onNext(Object o) {
    String dynamicVer = (String) o;
    activity.dynamicVersion.setText(dynamicVer);
  }
}
