/*
 * API callback that stores the received id token prefixed with "Bearer " and marks the user logged
 * in; on any request error it clears the saved login password.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import com.syvilio.tabscanap.bean.net.Token;
import com.syvilio.tabscanap.util.AppPreferences;

import network.ApiCallback;

public final class ProTokenCallback extends ApiCallback {
    @Override
    public final void onRequestError(int i, String str, String fullJson) {
        AppPreferences.setLoginPassword("");
    }

    @Override
    public final void onTokenReceived(Object tkobj, String str) {
        AppPreferences.setToken("Bearer " + ((Token) tkobj).getId_token());
        AppPreferences.setLoginState(true);
    }
}
