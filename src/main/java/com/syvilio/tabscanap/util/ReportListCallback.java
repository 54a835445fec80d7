/*
 * Turns a report-list response into one A1ReportListEventBean posted on EventBusHelper for every
 * outcome, with reportType attached on success. A transport failure, or a response code other than
 * 1, posts a failed event carrying the server message, or an empty one for transport failure. No
 * data posts success with an empty list, and list results are rebuilt into ReportBean objects from
 * each item's JSON content.
 */
package com.syvilio.tabscanap.util;

import android.text.TextUtils;

import com.syvilio.tabscanap.bean.event.A1ReportListEventBean;
import com.syvilio.tabscanap.bean.net.CheDianDianCallBack;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.net.ReportCallBack;

import java.util.ArrayList;
import java.util.List;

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

    @Override
    public final void onSuccessNoData() {
        EventBusHelper.getInstance().post(new A1ReportListEventBean(true, null, new ArrayList<>(), this.reportType));
    }

    @Override
    public final void onListSuccess(String str, List list) {
        ArrayList<ReportBean> reports = new ArrayList<>();
        for (Object item : list) {
            ReportCallBack callback = (ReportCallBack) item;
            ReportBean bean = JsonUtils.fromJson(callback.getContent(), ReportBean.class);
            // The record id comes from the wrapper, not from the parsed content.
            bean.setId(callback.getId());
            // Without a diagnostic time, the creation date in seconds stands in for it.
            if (TextUtils.isEmpty(CommonHelper.timestampToDate(bean.getDiagnostic_time()))) {
                String millis = String.valueOf(CommonHelper.parseDate(callback.getCreatedDate()).getTime());
                // Creation time in milliseconds loses its last three digits to become seconds,
                // e.g. "12345678" becomes "12345"; under 1000 ms gives "0", and an unparseable
                // date gives the current time.
                bean.setDiagnostic_time(millis.length() > 3 ? millis.substring(0, millis.length() - 3) : "0");
            }
            reports.add(bean);
        }
        EventBusHelper.getInstance().post(new A1ReportListEventBean(true, null, reports, this.reportType));
    }
}
