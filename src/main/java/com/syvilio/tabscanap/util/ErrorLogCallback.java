package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.net.AppAutoErrLog;

import network.ApiCallback;

/**
 * Handles the response after an error log has been sent
 */
public final class ErrorLogCallback extends ApiCallback {
    @Override
    public final void onSuccess(Object data, String msg) {
        AppAutoErrLog log = (AppAutoErrLog) data;
        CollectLogRepository.collect();
    }
}
