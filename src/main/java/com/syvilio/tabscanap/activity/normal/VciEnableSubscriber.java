/*
 * Observes the result of the Bluetooth enable request on VciActivity, reaching directly into the
 * activity's dialog and switch.
 */
package com.syvilio.tabscanap.activity.normal;

import com.syvilio.tabscanap.util.SimpleObserver;

/**
 * After the Bluetooth enable request ends, the progress dialog is closed; on failure the switch
 * is set back to unchecked.
 */
public final class VciEnableSubscriber extends SimpleObserver {
    public final VciActivity activity;

    public VciEnableSubscriber(VciActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        // The stream has to emit Boolean values for this cast to succeed.
        Boolean isSuccess = (Boolean) o;
        VciActivity host = activity;
        // The dialog closes for both outcomes; only a failure changes the switch.
        host.dismissDialog();
        if (!isSuccess) {
            host.openBtSwitch.setChecked(false);
        }
    }
}
