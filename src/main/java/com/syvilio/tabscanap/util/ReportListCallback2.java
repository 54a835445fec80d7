/*
 * Turns report-list responses into ReportListEventBean posts on the event bus, tagged with the
 * type given at construction. A successful list is parsed into ReportBean objects. A success with
 * no data posts an empty list, and a failure posts a failed event.
 */
package com.syvilio.tabscanap.util;

import android.text.TextUtils;

import com.syvilio.tabscanap.bean.event.ReportListEventBean;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.net.ReportCallBack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReportListCallback2 extends u2.ApiCallback {

    public final int type;

    public ReportListCallback2(int type) {
        this.type = type;
    }

    @Override
    public void onSuccessNoData() {
        // Posted as a success carrying an empty list, not as a failure.
        oc.EventBusHelper.getInstance().post(new ReportListEventBean(true, null, new ArrayList(), type));
    }

    @Override
    public void onFailure(String str) {
        super.onFailure(str);
        // The failure event carries an empty message and no type.
        oc.EventBusHelper.getInstance().post(new ReportListEventBean(false, ""));
    }

    @Override
    public void onDataSuccess(Object obj, String str) {
        ReportCallBack callback = (ReportCallBack) obj;
    }

    @Override
    public void onListSuccess(String str, List list) {
        ArrayList<ReportBean> arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ReportCallBack callback = (ReportCallBack) it.next();
            // Each item's content is parsed as JSON, and its id is copied from the wrapper object.
            ReportBean bean = JsonUtils.fromJson(callback.getContent(), ReportBean.class);
            bean.setId(callback.getId());
            // Without a diagnostic time, fall back to the creation date in seconds
            if (TextUtils.isEmpty(CommonHelper.timestampToDate(bean.getDiagnostic_time()))) {
                // Creation time in milliseconds has its last three digits cut to give seconds:
                // 86400123 becomes "86400", and a value of three digits or fewer becomes "0".
                String str2 = String.valueOf(CommonHelper.parseDate(callback.getCreatedDate()).getTime());
                String acc = str2.length() > 3 ? str2.substring(0, str2.length() - 3) : "0";
                bean.setDiagnostic_time(acc);
            }
            arrayList.add(bean);
        }
        oc.EventBusHelper.getInstance().post(new ReportListEventBean(true, null, arrayList, type));
    }
}
