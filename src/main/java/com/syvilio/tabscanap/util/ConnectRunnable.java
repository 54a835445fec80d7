/*
 * Connects the shared Bluetooth socket on whichever thread runs this, then clears the connector's
 * waiting flag whether the connection succeeds or fails.
 */
package com.syvilio.tabscanap.util;

import android.os.SystemClock;

import java.io.IOException;

public final class ConnectRunnable implements Runnable {
    @Override
    public void run() {
        try {
            BluetoothConnector.socket.connect();
            // The flag is cleared only after a 300 ms pause, so anyone polling it waits a little
            // past the connection itself.
            SystemClock.sleep(300);
            BluetoothConnector.connectWaiting = false;
        } catch (IOException e) {
            BluetoothConnector.connectWaiting = false;
            e.getMessage();
            int logLevel = LogUtils.logLevel;
        }
    }
}
