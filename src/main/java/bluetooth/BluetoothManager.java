/*
 * Holds the adapter, the discovery listener and a BroadcastReceiver that reacts only to
 * ACTION_FOUND. The receiver takes the device extra and passes it to whatever listener is set at
 * that moment; the single instance is reached through Holder.INSTANCE.
 */
package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The app's one Bluetooth adapter and scan receiver; each device the scan finds goes to
 * discoveryListener.
 */
public final class BluetoothManager {
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothHelper.OnDeviceFoundListener discoveryListener;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // The field is read once into a local, so a listener cleared between the null
                // check and the call is never dereferenced.
                BluetoothHelper.OnDeviceFoundListener listener = discoveryListener;
                if (device != null && listener != null) {
                    listener.onDeviceFound(device);
                }
            }
        }
    };

    /**
     * Lazy holder: the instance is made on first access to Holder.INSTANCE, and class
     * initialisation keeps that thread-safe.
     */
    public static final class Holder {
        public static final BluetoothManager INSTANCE = new BluetoothManager();
    }
}
