/*
 * Groups the listener interface through which a Bluetooth scan hands over each device it finds.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * Callbacks of a Bluetooth scan.
 */
public final class BluetoothHelper {
    private BluetoothHelper() {
    }

    public interface OnDeviceFoundListener {
        void onDeviceFound(BluetoothDevice device);
    }
}
