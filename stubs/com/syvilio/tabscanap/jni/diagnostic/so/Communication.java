// Stand-in: the Java face of the VCI adapter's native link (a device), not the real one. It links
// only the VCI that the user picked and paired, through the app's own connector, and then stands
// for the adapter plugged into the described vehicle (engine.Vehicle): it reports its battery
// voltage, answers with its VIN, and gives the picked VCI's name as its serial. Its firmware loader
// takes an update's blocks, checks them against the check sum the app sends (the CRC-32 of the
// firmware data) and, when they match, runs the new firmware from its next start.
package com.syvilio.tabscanap.jni.diagnostic.so;

import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.bean.normal.BluetoothBean;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.BluetoothConnector;
import com.syvilio.tabscanap.util.FileUtils2;

import com.syvilio.tabscanap.util.TabScanDirectory;

import engine.Vehicle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.CRC32;

public final class Communication {
    private static String version = "1.0.0";
    /** The firmware's check code, as the VCI stores it (six letters or digits). */
    private static final String FIRMWARE_CODE = "V10000";
    private static String storablePath = "";
    private static boolean bootMode;
    /** The firmware image taken in the loader, its blocks so far, and its version once checked. */
    private static final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private static int blocks;
    private static String checked;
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
        return version + "-" + version;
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

    /** A T6, a product type the app knows: its firmware is MarsTool500FirmWare, whose file begins EUCL_MARST500. */
    public static String GetVciProductType() {
        return "T6";
    }

    public static int GetProductModel() {
        return 0;
    }

    public static boolean IsVciInBootMode() {
        return bootMode;
    }

    /**
     * 0 restarts the VCI into its firmware loader, 1 restarts it into its firmware (the new one
     * once a whole checked image is in). Either way the link drops and comes back a moment later.
     */
    public static synchronized void SetUpdataMode(int mode) {
        if (mode != 0 && bootMode && checked != null) {
            version = checked;
        }
        if (mode == 0 || bootMode) {
            restart(mode == 0);
        }
    }

    public static void ForceUpdataMode() {
        restart(true);
    }

    private static synchronized void restart(boolean loader) {
        bootMode = loader;
        image.reset();
        blocks = 0;
        checked = null;
        new Thread(() -> {
            try {
                Thread.sleep(500);
                DiagnosticViewModel.getInstance().getDiagnosticLifecycle().onVciStatus(0);
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
            BluetoothConnector.connectBondedDevice();
        }, "vci-restart").start();
    }

    /**
     * One block of the firmware image, in the loader only: a 20-byte head (block size, flag, image
     * size, data length, sequence number; 4 bytes each, most significant first), then the data.
     * 0 when taken; a block out of sequence is refused.
     */
    public static synchronized int Download(byte[] block) {
        ByteBuffer head = ByteBuffer.wrap(block);
        int length = head.getInt(12);
        if (!bootMode || head.getInt(16) != blocks || length < 0 || length > block.length - 20) {
            return -1;
        }
        image.write(block, 20, length);
        blocks++;
        return 0;
    }

    /**
     * 0 when the image taken holds length bytes whose CRC-32 is checkSum; the firmware then names
     * its version in its first line ("V2.10"). Non-zero otherwise.
     */
    public static synchronized int SetUpdateCheckSum(int checkSum, int length) {
        byte[] data = image.toByteArray();
        CRC32 crc = new CRC32();
        crc.update(data);
        if (!bootMode || data.length != length || (int) crc.getValue() != checkSum) {
            return -1;
        }
        String first = new String(data, StandardCharsets.ISO_8859_1).split("[\\r\\n\\x00]", 2)[0];
        checked = first.matches("V?[0-9.]+") ? first.replaceFirst("^V", "") : version;
        return 0;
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
