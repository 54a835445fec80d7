package app.bluetooth;

import com.syvilio.tabscanap.fragment.obdgo.A1BluetoothFragment;
import com.syvilio.tabscanap.util.BluetoothConnector;

/**
 * Marks the connector as initialized, then drops the current connection.
 */
public final class ScanResetTask implements Runnable {
    @Override
    public final void run() {
        int defaultState = A1BluetoothFragment.DEFAULT_STATE;
        // The flag is set before the disconnect so the disconnect sees an initialized connector.
        BluetoothConnector.initialized = true;
        BluetoothConnector.disconnect();
    }
}
