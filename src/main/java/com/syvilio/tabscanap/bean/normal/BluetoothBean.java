/*
 * Serializable holder of two strings, both null after the no-argument constructor; the setters
 * store whatever they receive, with no check on the address format.
 */
package com.syvilio.tabscanap.bean.normal;

import java.io.Serializable;

/**
 * A Bluetooth device found: name and address.
 */
public class BluetoothBean implements Serializable {
    private String name;
    private String address;

    public BluetoothBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
