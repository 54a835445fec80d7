/*
 * Handles each device found during Bluetooth discovery for the VCI screen. While the host flags
 * Bluetooth as enabled, it adds new devices with supported names to the host's unpaired list and
 * skips any whose address is already bonded, then updates the count label and refreshes the list.
 */
package com.syvilio.tabscanap.activity.normal;

import android.bluetooth.BluetoothDevice;

import bluetooth.BluetoothHelper;

import com.syvilio.tabscanap.bean.normal.BluetoothBean;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.ArrayList;

public final class BluetoothDiscoveryListener implements BluetoothHelper.OnDeviceFoundListener {

    public final VciActivity activity;

    public BluetoothDiscoveryListener(VciActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeviceFound(BluetoothDevice device) {
        VciActivity host = activity;
        if (!host.btEnabled) return;
        String deviceName = device.getName();
        ArrayList<BluetoothDevice> unPairDevices = host.devices;
        // A device that is already listed or has an unsupported name is not added, but the count
        // and list still refresh; a bonded address match returns before any refresh.
        if (!unPairDevices.contains(device) && CommonHelper.isSupportedSerial(deviceName)) {
            for (BluetoothBean bean : (ArrayList<BluetoothBean>) host.bondedDevices) {
                if (bean.getAddress().equals(device.getAddress())) {
                    return;
                }
            }
            unPairDevices.add(device);
        }
        if (host.btDevices != null) {
            host.btDevices.setText(unPairDevices.size() + "");
        }
        host.refreshDeviceList();
    }
}
