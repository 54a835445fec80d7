/*
 * Runnable that sets BluetoothConnector's initialized flag, then disconnects it.
 */
package app.bluetooth;

import com.syvilio.tabscanap.util.BluetoothConnector;

public final class ScanResetTask implements Runnable {
    @Override
    public final void run() {
        BluetoothConnector.initialized = true;
        BluetoothConnector.disconnect();
    }
}
