package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.event.A1ReportListEventBean;
import com.syvilio.tabscanap.bean.net.CheDianDianCallBack;

import eventbus.EventBusHelper;
import network.ApiCallback;

public final class ReportListCallback extends  ApiCallback {
    public final int reportType;

    public ReportListCallback(int reportType) {
        this.reportType = reportType;
    }

    @Override
    public final void onFailure(String str) {
        super.onFailure(str);
        int initialValue = AppInit.INITIAL_VALUE;
        EventBusHelper.getInstance().post(new A1ReportListEventBean(false, ""));
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        CheDianDianCallBack cheDianDianCallBack = (CheDianDianCallBack) obj;
        if (cheDianDianCallBack.getCode() == 1) {
            EventBusHelper.getInstance().post(new A1ReportListEventBean(true, null, cheDianDianCallBack.getData().getRows(), this.reportType));
            return;
        }
        EventBusHelper.getInstance().post(new A1ReportListEventBean(false, cheDianDianCallBack.getMsg()));
    }
}
