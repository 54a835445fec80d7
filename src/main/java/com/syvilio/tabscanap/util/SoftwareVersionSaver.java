/*
 * Saves the SoftwareProductVersion from a successful API response as fastjson2 JSON in SPUtils
 * preferences, under the key fixed at construction.
 */
package com.syvilio.tabscanap.util;

import network.ApiCallback;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.database.SoftwareProductVersion;

public final class SoftwareVersionSaver extends ApiCallback {

    public final String key;

    public SoftwareVersionSaver(String key) {
        this.key = key;
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        // The response object is cast without a check, so any other type throws
        // ClassCastException.
        SoftwareProductVersion softwareProductVersion = (SoftwareProductVersion) obj;
        SPUtils.getInstance().put(this.key, com.alibaba.fastjson2.JSON.toJSONString(softwareProductVersion));
    }
}
