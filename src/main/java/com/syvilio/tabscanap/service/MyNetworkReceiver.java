/*
 * Shows a toast when the device goes from connected to not connected. The state is kept between
 * broadcasts in the connected field, so repeated disconnect broadcasts toast only once. A
 * broadcast with another action is ignored.
 */
package com.syvilio.tabscanap.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;

/**
 * Registered at runtime for CONNECTIVITY_ACTION: when the device loses its network the user is
 * told once by a toast; the next loss after a reconnect tells again.
 */
public class MyNetworkReceiver extends BroadcastReceiver {

    /**
     * Starts true, so the first broadcast that finds no network toasts.
     */
    public boolean connected = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        boolean nowConnected = NetworkUtils.isConnected();
        if (connected && !nowConnected) {
            CommonHelper.showToast(R.string.noInternet);
        }
        // Updated on every broadcast, so a reconnect re-arms the toast.
        connected = nowConnected;
    }
}
