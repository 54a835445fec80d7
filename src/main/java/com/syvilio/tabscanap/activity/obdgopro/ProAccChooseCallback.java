/*
 * Contract that the generated component is cast to, so it can receive the account-choose activity.
 */
package com.syvilio.tabscanap.activity.obdgopro;

public interface ProAccChooseCallback {
    void onChosen(ProAccChooseActivity chooseActivity);
}
