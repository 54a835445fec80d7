/*
 * Sets the diagnosis flag, starts log collection unless it is switched off, and then starts the
 * diagnostic, in that order.
 */
package app.anim;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.jni.diagnostic.task.DiagnosticUtils;
import com.syvilio.tabscanap.util.CollectLogRepository;

/**
 * Starts the diagnosis of the vehicle set up in JNIConstant.
 */
public final class AnimatorHelper {
    private AnimatorHelper() {
    }

    /** Starts the diagnosis; the data log runs with it unless log collection is switched off. */
    public static void launchDiag() {
        // A1Diag is set first, so it is already true when logging and the diagnostic start.
        JNIConstant.A1Diag = true;
        // The preference defaults to true, so logging runs when the key was never saved.
        if (SPUtils.getInstance().getBoolean("analyse_collect", true)) {
            Communication.AutoLogStart();
            // The log is keyed by the current vehicle model and VIN, and it starts before the
            // diagnostic does.
            CollectLogRepository.startLog(JNIConstant.VehicleModel, JNIConstant.VIN_CODE);
        }
        DiagnosticUtils.get().startDiagnostic();
    }
}
