package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.event.PayRequest;
import com.syvilio.tabscanap.bean.net.ToPayBean;

import http.ApiCallback;

/**
 * @ClassName: PayCallback
 */
public final class PayCallback extends ApiCallback<ToPayBean> {
    @Override
    public void onError(String o) {
        super.onError(o);
        oc.b_2.b().e(new PayRequest(false));
    }

    @Override
    public void onSuccess(ToPayBean o, String s) {
        ToPayBean toPay = o;
        oc.b_2.b().e(toPay);
    }
}
