/*
 * Relays the VCI adapter state the engine reports to LiveData observers. Each callback stores its
 * value in JNIConstant first. report then snapshots both stored values into a new Vci tagged with
 * what changed, and sets it on the main thread.
 */
package com.syvilio.tabscanap.jni.diagnostic.task;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;

/**
 * State of the VCI adapter as the engine reports it: link status and battery voltage. Each report
 * is a new Vci set on the main thread, so a status followed at once by a voltage reaches observers
 * as two events.
 */
public class DiagnosticLifecycle extends MutableLiveData<Vci> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Called by the engine when the link to the VCI goes up (1) or down (0).
     */
    public void onVciStatus(int status) {
        // Stored before report, so every Vci carries the latest status and voltage together.
        JNIConstant.VciStatus = status;
        report(Vci.State.VciStatus);
    }

    /**
     * Called by the engine with the battery voltage the VCI measures.
     */
    public void onVciVoltage(double voltage) {
        JNIConstant.voltage = voltage;
        report(Vci.State.VciVoltage);
    }

    private void report(Vci.State state) {
        Vci vci = new Vci();
        vci.VciStatus = JNIConstant.VciStatus;
        vci.VciVoltage = JNIConstant.voltage;
        vci.state = state;
        // Each Vci is a separate object posted on its own, so observers see every report in order
        // rather than only the last one.
        mainHandler.post(() -> setValue(vci));
    }
}
