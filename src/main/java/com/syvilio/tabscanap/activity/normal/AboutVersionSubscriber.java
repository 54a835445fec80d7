/*
 * Splits an emitted version string into an app version and a firmware part and shows both on the
 * about screen; a null or empty string leaves both views unchanged.
 */
package com.syvilio.tabscanap.activity.normal;

import android.text.TextUtils;

import com.syvilio.tabscanap.util.SimpleObserver;

public final class AboutVersionSubscriber extends SimpleObserver {
    public final SettingAboutActivity activity;

    public AboutVersionSubscriber(SettingAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        String value = (String) o;
        if (!TextUtils.isEmpty(value)) {
            // For "2.1-3.4" the app version shows 2.1 and firmware shows 3.4; with no dash,
            // firmware shows "---".
            String[] split = value.split("-");
            String appVersion = split[0];
            String diagnoseVersion = "---";
            if (split.length >= 2)
                diagnoseVersion = split[1];
            SettingAboutActivity host = activity;
            host.tvSetFirmware.setText(diagnoseVersion);
            host.tvAppVersion.setText(appVersion);
        }
    }
}
