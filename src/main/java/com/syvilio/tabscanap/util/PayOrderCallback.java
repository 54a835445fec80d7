/*
 * Turns the result of creating a payment order into a PayRequest event on the default EventBus.
 * Only a successful result carries the order number given at construction. A rejected result and a
 * network failure both post a bare false request.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.event.PayRequest;
import com.syvilio.tabscanap.bean.net.PayPalCreateOrderResult;

import network.ApiCallback;

public final class PayOrderCallback extends ApiCallback {
    public final String orderNo;

    public PayOrderCallback(String orderNo) {
        this.orderNo = orderNo;
    }


    @Override
    public void onFailure(String errorMsg) {
        super.onFailure(errorMsg);
        org.greenrobot.eventbus.EventBus.getDefault().post(new PayRequest(false));
    }

    @Override
    public void onSuccess(Object obj, String resultMsg) {
        PayPalCreateOrderResult orderResult = (PayPalCreateOrderResult) obj;
        // Subscribers can tell success by the presence of the order number, not just by the flag.
        if (orderResult.isResult()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new PayRequest(orderResult.isResult(), orderNo));
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new PayRequest(orderResult.isResult()));
        }
    }
}
