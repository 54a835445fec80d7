/*
 * Answers Bluetooth pairing requests without user input, but only for the device whose address
 * matches the saved BluetoothBean. It sets a fixed PIN on that device, calls a reflection helper
 * to cancel user input, and ends the broadcast once the PIN is accepted.
 */
package com.syvilio.tabscanap.service;

import a3.ReflectionUtils;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syvilio.tabscanap.bean.normal.BluetoothBean;
import com.syvilio.tabscanap.util.FileUtils2;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

public class BluetoothConnectReceiver extends BroadcastReceiver {
    public final String pairingPin = "1234";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (TextUtils.equals(BluetoothDevice.ACTION_PAIRING_REQUEST, intent.getAction())) {
            BluetoothDevice commonAccessoryDevice =
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            BluetoothBean bluetoothBean = FileUtils2.getSavedBluetoothBean();
            // Acts only when a saved bean exists, its address matches the requesting device
            // ignoring case, and the device is not already bonded. Already-bonded devices and
            // unknown devices are left to the system.
            if (bluetoothBean != null && bluetoothBean.getAddress().equalsIgnoreCase(commonAccessoryDevice != null ? commonAccessoryDevice.getAddress() : null) && commonAccessoryDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
                try {
                    byte[] pinBytes = null;
                    if (pairingPin != null) {
                        try {
                            final byte[] btPinBytes = pairingPin.getBytes(StandardCharsets.UTF_8.name());
                            // The PIN is kept only if it encodes to 1 to 16 bytes. Otherwise
                            // pinBytes stays null and goes to setPin as null.
                            if (btPinBytes.length > 0 && btPinBytes.length <= 16) {
                                pinBytes = btPinBytes;
                            }
                        } catch (UnsupportedEncodingException e) {
                            // leave the PIN unset
                        }
                    }

                    boolean result = commonAccessoryDevice.setPin(pinBytes);
                    // Runs whether or not setPin succeeded.
                    ReflectionUtils.cancelPairingUserInput(commonAccessoryDevice.getClass(), commonAccessoryDevice);
                    // abortBroadcast stops lower-priority receivers of this ordered broadcast from
                    // seeing the request. It is called only when setPin returned true.
                    if (result) {
                        abortBroadcast();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
