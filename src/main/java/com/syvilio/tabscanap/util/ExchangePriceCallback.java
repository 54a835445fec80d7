/*
 * Saves the price from an exchange-rate response to shared preferences, under a key built from a
 * fixed prefix and the response's fee type.
 */
package com.syvilio.tabscanap.util;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.bean.net.Exchanges;

import network.ApiCallback;

public final class ExchangePriceCallback extends ApiCallback {
    @Override
    public void onSuccess(Object obj, String resultMsg) {
        Exchanges exchanges = (Exchanges) obj;
        String feeType = exchanges.getFeeType();
        double price = exchanges.getPrice();
        // The price is stored as text, so 7.1 becomes "7.1". A later response for the same fee
        // type overwrites the earlier value.
        SPUtils.getInstance().put(androidx.constraintlayout.motion.widget.a_2.b("Exchanges_", feeType), price + "");
    }
}
