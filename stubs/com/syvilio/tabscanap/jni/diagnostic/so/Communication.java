// Stand-in: the Java face of the VCI adapter's native link (a device), not the real one. It links
// only the VCI that the user picked and paired, through the app's own connector, and then stands
// for the adapter plugged into the described vehicle (engine.Vehicle): it reports its battery
// voltage, answers with its VIN, and gives the picked VCI's name as its serial. It has no firmware
// to update.
package com.syvilio.tabscanap.jni.diagnostic.so;

import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.bean.normal.BluetoothBean;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.BluetoothConnector;
import com.syvilio.tabscanap.util.FileUtils2;

import com.syvilio.tabscanap.util.TabScanDirectory;

import engine.Vehicle;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Communication {
    private static final String VERSION = "1.0.0";
    /** The firmware's check code, as the VCI stores it (six letters or digits). */
    private static final String FIRMWARE_CODE = "V10000";
    private static String storablePath = "";
    private static boolean bootMode;
    private static File logFile;

    /**
     * Brings up the link to the picked, paired VCI through the app's connector (which reports
     * status 1), then the battery voltage of the vehicle it is plugged into; with none picked the
     * link stays down.
     */
    public static void Entry() {
        if (BluetoothConnector.connectBondedDevice()) {
            Vehicle vehicle = Vehicle.current();
            DiagnosticViewModel.getInstance().getDiagnosticLifecycle().onVciVoltage(vehicle != null ? vehicle.voltage : 0);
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
        BluetoothBean vci = FileUtils2.getSelectedDevice() != null ? FileUtils2.getSelectedDevice() : FileUtils2.getSavedBluetoothBean();
        if (type == 1) {
            return hex(FIRMWARE_CODE);
        }
        return BluetoothConnector.connected && vci != null && vci.getName() != null ? hex(vci.getName()) : "";
    }

    /** Each character as two hex digits, as the VCI sends its configuration. */
    private static String hex(String text) {
        StringBuilder hex = new StringBuilder();
        for (char c : text.toCharArray()) {
            hex.append(String.format("%02X", (int) c));
        }
        return hex.toString();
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

    /**
     * Starts the data log of the diagnosis that starts now: a new file under the app's
     * CollectData/AutoLog folder, to which the engine writes the session's pages.
     */
    public static synchronized void AutoLogStart() {
        File dir = new File(TabScanDirectory.getTabScanPath(), "CollectData/AutoLog");
        dir.mkdirs();
        logFile = new File(dir, new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".log");
        log("Log started");
    }

    /**
     * One line of the running diagnosis's data log; nothing while no log is started.
     */
    public static synchronized void log(String line) {
        if (logFile == null) {
            return;
        }
        try (FileWriter out = new FileWriter(logFile, true)) {
            out.write(new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date()) + " " + line + "\n");
        } catch (IOException ignored) {
            // The log is left as far as it was written.
        }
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
