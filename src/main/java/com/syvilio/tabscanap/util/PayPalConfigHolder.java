/*
 * Builds one Bundle lazily on the first call and returns that same object afterwards, so a change
 * made by any caller is seen by all.
 */
package com.syvilio.tabscanap.util;

import android.os.Bundle;

/**
 * The PayPal configuration handed to the payment screen: the live environment.
 */
public final class PayPalConfigHolder {
    public static Bundle config;

    public static Bundle getInstance() {
        if (config == null) {
            config = new Bundle();
            config.putString("environment", "live");
        }
        return config;
    }
}
