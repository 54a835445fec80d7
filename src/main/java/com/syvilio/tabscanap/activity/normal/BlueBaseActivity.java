/*
 * Base activity for screens that need Bluetooth. It exposes a public receiver that watches adapter
 * state changes and asks for location permission once the adapter reports it is on. A cancelled
 * result for request code 988 closes the current dialog, and retryAfterEnable does the same.
 * Subclasses must assign permissions before the receiver can get STATE_ON.
 */
package com.syvilio.tabscanap.activity.normal;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.listener.LocationPermissionCallback;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.LogConfig;
import permission.PermissionRequester;

public  abstract class BlueBaseActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Must be set before stateReceiver sees STATE_ON, because that branch calls request on it
     * without a null check.
     */
    public PermissionRequester permissions;

    /**
     * Only closes the dialog; nothing is retried here.
     */
    public void retryAfterEnable() {
        dismissDialog();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 988 is handled: a cancelled result closes the dialog, and any other
        // result code leaves it open.
        if (988 == requestCode) {
            if (Activity.RESULT_CANCELED == resultCode) {
                dismissDialog();
            }
        }
    }

    /**
     * Reacts only to ACTION_STATE_CHANGED broadcasts, so it has an effect only while registered
     * for that action.
     */
    public final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // A missing extra reads as 0, which matches none of the STATE_ constants, so it
                // falls to the empty default.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                    case BluetoothAdapter.STATE_TURNING_ON: {
                        int level = LogConfig.level;
                        break;
                    }
                    case BluetoothAdapter.STATE_ON: {
                        int level = LogConfig.level;
                        int flag = DEFAULT_FLAG;
                        // Up to API 28 only coarse location is requested; newer releases ask for
                        // fine location too, which Bluetooth scanning needs from Android 10.
                        // Either way the result goes to a LocationPermissionCallback bound to this
                        // activity.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                            permissions.request(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}).subscribe(new LocationPermissionCallback(BlueBaseActivity.this));
                        } else {
                            permissions.request(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}).subscribe(new LocationPermissionCallback(BlueBaseActivity.this));
                        }
                        break;
                    }
                    case BluetoothAdapter.STATE_TURNING_OFF: {
                        int level = LogConfig.level;
                        break;
                    }
                    case BluetoothAdapter.STATE_OFF: {
                        int level = LogConfig.level;
                        break;
                    }
                    default:
                }
            }
        }
    };


}
