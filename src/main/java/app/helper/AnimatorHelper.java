/*
 * Builds the folder and the Marstool.bin path of one VCI type's firmware under the app's storage
 * root. It also converts between four-byte arrays and ints by delegating to ScreenInfo.
 */
package app.helper;

import com.syvilio.tabscanap.util.TabScanDirectory;

import java.io.File;

import app.dispatch2.ScreenInfo;

/**
 * Where the firmware of a VCI type is downloaded and unpacked, and the byte order of its packets.
 */
public final class AnimatorHelper {
    private AnimatorHelper() {
    }

    /** Folder of the firmware download of one VCI type. */
    public static String getFilePath(String type) {
        // Example: type "X" gives the root followed by "/UpdatePack/X/"; the trailing slash lets a
        // file name follow directly.
        return TabScanDirectory.getTabScanPath() + "/UpdatePack/" + type + "/";
    }

    /** The unpacked firmware of one VCI type. */
    public static File getFile(String type) {
        return new File(getFilePath(type), "Marstool.bin");
    }

    /** Four bytes, most significant first, as an int. */
    public static int bytesToInt(byte[] bytes) {
        return ScreenInfo.bytesToInt(bytes);
    }

    /** The low four bytes of value, most significant first. */
    public static byte[] toBytes(long value) {
        // The cast keeps only the low 32 bits, so 0x100000002L becomes 2 and yields the bytes 00
        // 00 00 02.
        return ScreenInfo.intToBytes((int) value);
    }
}
