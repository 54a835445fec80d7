// Stand-in: the Java face of the VCI adapter's native link (a device), not the real one. The
// "adapter" is the described vehicle (engine.Vehicle): it is connected when a description is
// given, reports its battery voltage and answers with its VIN. It has no firmware to update.
package com.syvilio.tabscanap.jni.diagnostic.so;

import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import engine.Vehicle;

public final class Communication {
    private static final String VERSION = "1.0.0";
    private static String storablePath = "";
    private static boolean bootMode;

    /**
     * Brings up the link: connected (status 1) with the vehicle's voltage when a vehicle is
     * described, left down otherwise.
     */
    public static void Entry() {
        Vehicle vehicle = Vehicle.current();
        if (vehicle != null) {
            DiagnosticViewModel.getInstance().getDiagnosticLifecycle().onVciStatus(1);
            DiagnosticViewModel.getInstance().getDiagnosticLifecycle().onVciVoltage(vehicle.voltage);
        }
    }

    /**
     * "communication-firmware", as the app splits it.
     */
    public static String Version() {
        return VERSION + "-" + VERSION;
    }

    /**
     * @param type 0 system information, 1 firmware version
     */
    public static String GetDeviceConfig(int type) {
        return type == 1 ? VERSION : "stand-in";
    }

    public static String GetVciProductType() {
        return "OBD";
    }

    public static int GetProductModel() {
        return 0;
    }

    public static boolean IsVciInBootMode() {
        return bootMode;
    }

    /**
     * 0 enters the firmware loader, 1 leaves it.
     */
    public static void SetUpdataMode(int mode) {
        bootMode = mode == 0;
    }

    public static void ForceUpdataMode() {
        bootMode = true;
    }

    /**
     * The stand-in takes no firmware: every block is refused (non-zero).
     */
    public static int Download(byte[] block) {
        return -1;
    }

    public static int SetUpdateCheckSum(int checkSum, int length) {
        return -1;
    }

    public static void SetStorablePath(String path) {
        storablePath = path;
    }

    public static void AutoLogStart() {
    }

    /**
     * 0 when a VIN can be read, 1 while the link is down.
     */
    public static int GetVinStatus() {
        return JNIConstant.VciStatus == 1 && Vehicle.current() != null ? 0 : 1;
    }

    public static String GetVinCode() {
        Vehicle vehicle = Vehicle.current();
        return JNIConstant.VciStatus == 1 && vehicle != null ? vehicle.vin : "";
    }

    public static String GetObdVinCode(int protocol, int timeout) {
        return GetVinCode();
    }
}
