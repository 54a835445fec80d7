/*
 * Handles the received broadcast using the static state in BluetoothConnector: if isInitialized is
 * clear it disconnects, otherwise it only clears the flag.
 */
package com.syvilio.tabscanap.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syvilio.tabscanap.util.BluetoothConnector;

public class AclDisConnectReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // When the flag is set, this broadcast just resets it, so only the next broadcast
        // disconnects.
        if (!BluetoothConnector.isInitialized) {
            BluetoothConnector.disconnect();
        } else {
            BluetoothConnector.isInitialized = false;
        }
    }
}
