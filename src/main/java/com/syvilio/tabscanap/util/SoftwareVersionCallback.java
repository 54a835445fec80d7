/*
 * An ApiCallback that stores a successful SoftwareProductVersion as JSON in the default SPUtils
 * store, using the VCI type string itself as the key.
 */
package com.syvilio.tabscanap.util;

import com.alibaba.fastjson2.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.database.SoftwareProductVersion;

import network.ApiCallback;

/**
 * Keeps the latest firmware version the server names for a VCI type, stored under the type, where
 * the VCI update check reads it.
 */
public final class SoftwareVersionCallback extends ApiCallback<SoftwareProductVersion> {
    public final String vciType;

    public SoftwareVersionCallback(String vciType) {
        this.vciType = vciType;
    }

    @Override
    public void onSuccess(SoftwareProductVersion version, String msg) {
        // A null version leaves any value stored earlier in place; the other callbacks are the
        // ones inherited from ApiCallback.
        if (version != null) {
            SPUtils.getInstance().put(vciType, JSON.toJSONString(version));
        }
    }
}
