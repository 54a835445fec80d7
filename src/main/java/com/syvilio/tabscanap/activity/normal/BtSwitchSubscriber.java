/*
 * Receives the Boolean result of a Bluetooth switch attempt and closes the host's dialog; success
 * cancels discovery, and failure sets the switch back to checked.
 */
package com.syvilio.tabscanap.activity.normal;

import com.syvilio.tabscanap.util.SimpleObserver;

public final class BtSwitchSubscriber extends SimpleObserver {
    public final VciActivity activity;

    public BtSwitchSubscriber(VciActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        Boolean isSuccess = (Boolean) o;
        VciActivity host = activity;
        host.dismissDialog();
        if (isSuccess) {
            host.bluetoothAdapter.cancelDiscovery();
        } else {
            host.openBtSwitch.setChecked(true);
        }
    }
}
