/*
 * Displays each emitted value in the about screen's tvSetSo view; every item is cast to String, so
 * any other type throws ClassCastException.
 */
package com.syvilio.tabscanap.activity.normal;

import com.syvilio.tabscanap.util.SimpleObserver;

public final class AboutSoSubscriber extends SimpleObserver {
    public final SettingAboutActivity activity;

    public AboutSoSubscriber(SettingAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        String value = (String) o;
        activity.tvSetSo.setText(value);
    }
}
