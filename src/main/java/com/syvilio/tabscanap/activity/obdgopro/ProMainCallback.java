/*
 * Contract that the generated main component is cast to; its single method takes no arguments, so
 * no activity is passed to it.
 */
package com.syvilio.tabscanap.activity.obdgopro;

public interface ProMainCallback {
    void onReady();
}
