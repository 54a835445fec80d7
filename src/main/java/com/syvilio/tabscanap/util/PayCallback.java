/*
 * Turns the result of a payment request into EventBus events. A failure posts PayRequest(false)
 * after the base error handling, and a success posts the ToPayBean itself for subscribers to pick
 * up.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.event.PayRequest;
import com.syvilio.tabscanap.bean.net.ToPayBean;

import network.ApiCallback;

/**
 * @ClassName: PayCallback
 */
public final class PayCallback extends ApiCallback<ToPayBean> {
    @Override
    public void onError(String o) {
        super.onError(o);
        org.greenrobot.eventbus.EventBus.getDefault().post(new PayRequest(false));
    }

    @Override
    public void onSuccess(ToPayBean o, String s) {
        ToPayBean toPay = o;
        org.greenrobot.eventbus.EventBus.getDefault().post(toPay);
    }
}
