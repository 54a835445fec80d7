/*
 * Abstract base activity that holds the runtime permission set Bluetooth work needs on the running
 * device, plus a permission requester bound to the activity. It also hides the loading dialog when
 * a result for request code 988 comes back cancelled, or when refreshState is called. Subclasses
 * provide the layout through the BaseWithLayoutActivity contract.
 */
package com.syvilio.tabscanap.activity.tech;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;

import app.config.AppState;

import permission.PermissionRequester;

import java.util.ArrayList;
import java.util.List;

public abstract class BlueBaseActivity extends BaseWithLayoutActivity {

    public static final String[] BLUETOOTH_PERMISSIONS;

    static {
        List<String> bluetoothPermissions = new ArrayList<>();
        // On Android 12 (API 31, S) and later, Bluetooth needs the scan, advertise and connect
        // permissions. Earlier versions gate Bluetooth scanning behind coarse and fine location,
        // so the array holds three or two entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetoothPermissions.add(Manifest.permission.BLUETOOTH_SCAN);
            bluetoothPermissions.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            bluetoothPermissions.add(Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            bluetoothPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            bluetoothPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // This runs once at class load, so the array reflects the device's SDK level for the life
        // of the process. Passing an empty array to toArray yields a String[] of the right size.
        BLUETOOTH_PERMISSIONS = bluetoothPermissions.toArray(new String[0]);
    }

    /**
     * Built at field initialization with this activity, so it exists before any lifecycle callback
     * runs.
     */
    public final PermissionRequester permissionRequester = new PermissionRequester(this);

    public BlueBaseActivity() {
        // 蓝牙状态接收器只被创建, 未注册
        new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                if (AppState.suspended) {
                    return;
                }
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                        case BluetoothAdapter.STATE_TURNING_OFF:
                        case BluetoothAdapter.STATE_TURNING_ON: {
                            break;
                        }
                        case BluetoothAdapter.STATE_ON: {
                            permissionRequester.request(BLUETOOTH_PERMISSIONS)
                                    .subscribe(new LocationCheckObserver(BlueBaseActivity.this));
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        };
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled result for request code 988 closes the loading dialog. An OK result, or
        // any other request code, leaves the dialog as it is.
        if (988 == requestCode && resultCode == Activity.RESULT_CANCELED) {
            dismissLoadingDialog();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Subclasses may override this; the base version only hides the loading dialog.
     */
    public void refreshState() {
        dismissLoadingDialog();
    }
}
