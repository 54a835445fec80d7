/*
 * Binds this device's hardware serial to a fixed software code through a one-time API request,
 * guarded by a preference flag keyed by the serial plus "APP_OBDGO". The flag is set only on a
 * success with no data, so any other outcome leaves it false and the next call sends the request
 * again.
 */
package com.syvilio.tabscanap.util;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.database.SoftwareProductVersion;

import java.util.HashMap;

public final class SoftwareBinder {

    public static void bindSoftwareProduct() {
        boolean bindFg = SPUtils.getInstance().getBoolean(AppPreferences.getSerial() + "APP_OBDGO", false);

        if (bindFg) {
            return;
        }

        HashMap params = androidx.appcompat.widget.y_2.j("swSnCode", "TabScanAPEobd");
        params.put("hwSnCode", AppPreferences.getSerial());
        com.xiaomi.push.e1_2.t("api/hardware-products/bindSoftware", params, SoftwareProductVersion.class, new u2.ApiStatusCallback() {
            @Override
            public void onSuccessNoData() {
                SPUtils.getInstance().put(AppPreferences.getSerial() + "APP_OBDGO", true);
            }
        }).b();
    }
}
