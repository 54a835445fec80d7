package com.syvilio.tabscanap.fragment.obdgo;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;

import com.syvilio.tabscanap.jni.diagnostic.so.Communication;

/**
 * GATT callback for the chosen device. Once it is connected, it starts service discovery and the
 * VCI's link.
 */
public final class DeviceGattCallback extends BluetoothGattCallback {
    @Override
    public final void onCharacteristicChanged(android.bluetooth.BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        byte[] data = characteristic.getValue();
        for (byte byteChar : data) {
            String.format("%02x", byteChar);
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        // Services can be discovered only after the link is up, so the request waits for
        // STATE_CONNECTED; the VCI's data link is then brought up.
        if (BluetoothProfile.STATE_CONNECTED == newState) {
            gatt.discoverServices();
            Communication.Entry();
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
    }
}
