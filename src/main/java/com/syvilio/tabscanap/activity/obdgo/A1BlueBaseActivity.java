/*
 * Runs a Bluetooth readiness check before an OBDGo page lists devices. startBluetoothCheck shows a
 * loading dialog and registers stateReceiver once. If the adapter is already on, it asks for the
 * permissions right away; otherwise it opens the system enable prompt with request code 988. The
 * adapter turning on leads to the same permission request, whose result goes to a
 * LocationPermissionObserver. A cancelled prompt closes the dialog, and onDestroy unregisters the
 * receiver.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.syvilio.tabscanap.bean.event.Vci;

import app.callbacks.LocationPermissionObserver;
import permission.PermissionRequester;

/**
 * OBDGo版: 需要蓝牙的页面基类. startBluetoothCheck turns Bluetooth on, asks for the scan permissions
 * and, with location on, calls exitOnBluetoothOff, where each page shows its Bluetooth list.
 */
public abstract class A1BlueBaseActivity extends A1BaseActivity {

    /**
     * Runtime permissions needed before scanning, chosen once from the platform version.
     */
    public static final String[] bluetoothPermissions;

    static {
        // On Android 12 (S) and later, the array holds three entries: the scan and connect
        // permissions plus fine location. Older releases get the two location permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetoothPermissions = new String[]{Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION};
        } else {
            bluetoothPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
        }
    }

    public final PermissionRequester permissions = new PermissionRequester(this);
    /**
     * Prevents registering the receiver twice when startBluetoothCheck is called again, and
     * prevents unregistering a receiver that was never registered.
     */
    public boolean receiverRegistered;

    /**
     * Waits for the adapter to come on after the enable prompt, then goes on with the permissions.
     */
    public final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The default of 0 is not STATE_ON, so a broadcast without a state does nothing; the
            // turning-on, turning-off and off states are ignored as well.
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())
                    && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0) == BluetoothAdapter.STATE_ON) {
                requestBluetoothPermissions();
            }
        }
    };

    /**
     * Shows the page's Bluetooth list; reached once Bluetooth, the permissions and location are on.
     */
    public abstract void exitOnBluetoothOff();

    /**
     * VCI changes go to update.
     */
    @Override
    public void onVciChanged(Vci vci) {
        // update is empty in this class; pages override it to react to VCI changes.
        update(vci);
    }

    public void update(Vci vci) {
    }

    public final void startBluetoothCheck() {
        showLoadingDialog();
        if (!receiverRegistered) {
            registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            receiverRegistered = true;
        }
        if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            // The adapter is already on, so no state broadcast will come and the permissions are
            // requested now.
            requestBluetoothPermissions();
        } else {
            // Code 988 ties the result in onActivityResult to this prompt.
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 988);
        }
    }

    public final void requestBluetoothPermissions() {
        // Every call makes a new request; the permission results are handled by the observer, not
        // in this class.
        permissions.request(bluetoothPermissions).subscribe(new LocationPermissionObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled enable prompt closes the waiting dialog.
        if (requestCode == 988 && resultCode == Activity.RESULT_CANCELED) {
            // An accepted prompt leaves the dialog showing, and the STATE_ON broadcast carries the
            // flow on.
            dismissLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiverRegistered) {
            unregisterReceiver(stateReceiver);
            receiverRegistered = false;
        }
    }
}
