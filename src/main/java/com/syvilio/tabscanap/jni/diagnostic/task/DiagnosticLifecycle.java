package com.syvilio.tabscanap.jni.diagnostic.task;

import androidx.lifecycle.MutableLiveData;

import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;

/**
 * State of the VCI adapter as the engine reports it: link status and battery voltage.
 */
public class DiagnosticLifecycle extends MutableLiveData<Vci> {

    /**
     * Called by the engine when the link to the VCI goes up (1) or down (0).
     */
    public void onVciStatus(int status) {
        JNIConstant.VciStatus = status;
        Vci vci = current();
        vci.VciStatus = status;
        vci.state = Vci.State.VciStatus;
        postValue(vci);
    }

    /**
     * Called by the engine with the battery voltage the VCI measures.
     */
    public void onVciVoltage(double voltage) {
        JNIConstant.voltage = voltage;
        Vci vci = current();
        vci.VciVoltage = voltage;
        vci.state = Vci.State.VciVoltage;
        postValue(vci);
    }

    private Vci current() {
        Vci vci = getValue();
        return vci != null ? vci : new Vci();
    }
}
