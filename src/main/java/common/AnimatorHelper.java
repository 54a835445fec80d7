/*
 * Builds the paths of firmware updates for each VCI type under the app's data folder, reads the
 * firmware version from the adapter link, and converts between ints and four-byte arrays. It also
 * offers one shared RequestFiller that hands requests to HttpHolder.client. Every path method
 * builds on getVciDirectory, so the download, unpack and Ver.ini folders are the same folder for
 * each type, and Marstool.zip and Marstool.bin sit side by side in it.
 */
package common;

import android.text.TextUtils;

import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.util.TabScanDirectory;

import java.io.File;

import app.dispatch2.ScreenInfo;
import app.support.HttpHolder;
import callback.RequestCallback;
import http.HttpRequest;

/**
 * The adapter (VCI) firmware: where an update of a VCI type is downloaded and unpacked, the
 * version the adapter runs, the byte order of its packets; and the client that fills requests.
 */
public final class AnimatorHelper {

    /** Name of the downloaded firmware package inside the type's folder. */
    private static final String UPDATE_ZIP = "Marstool.zip";

    /** Name of the unpacked firmware inside the type's folder. */
    private static final String UPDATE_BIN = "Marstool.bin";

    /** Fills requests before they are sent. */
    public static final RequestFiller httpClient = new RequestFiller();

    private AnimatorHelper() {
    }

    /** Folder of the firmware of one VCI type: UpdatePack/TYPE/ in the app's data folder. */
    public static String getVciDirectory(String type) {
        // The type goes in unchecked, and the trailing slash lets callers append a file name
        // directly: type "X" gives .../UpdatePack/X/Marstool.zip in getUpdateZipPath.
        return TabScanDirectory.getTabScanPath() + "/UpdatePack/" + type + "/";
    }

    /** Folder the firmware package of one VCI type is downloaded to. */
    public static String getVciDownloadFile(String type) {
        return getVciDirectory(type);
    }

    /** The downloaded firmware package of one VCI type. */
    public static String getUpdateZipPath(String type) {
        return getVciDirectory(type) + UPDATE_ZIP;
    }

    /** Folder the firmware package of one VCI type is unpacked into. */
    public static String getUnzipDir(String type) {
        return getVciDirectory(type);
    }

    /** Folder holding the unpacked firmware's Ver.ini. */
    public static String getVersionDir(String type) {
        return getVciDirectory(type);
    }

    /** The unpacked firmware of one VCI type. */
    public static File getVciUpdateFile(String type) {
        return new File(getVciDirectory(type), UPDATE_BIN);
    }

    /**
     * The firmware version the connected adapter runs: the part after "-" of the link's
     * "communication-firmware" version, or "" when the adapter gives none.
     */
    public static String getCurrentVersion() {
        String version = Communication.Version();
        if (TextUtils.isEmpty(version)) {
            return "";
        }
        // A version "3.2-1.05" splits into ["3.2", "1.05"] and gives "1.05". One without "-" has a
        // single part and gives "", and one with more dashes returns only the second part.
        String[] parts = version.split("-");
        return parts.length >= 2 ? parts[1] : "";
    }

    /** Four bytes, most significant first, as an int. */
    public static int bytesToInt(byte[] bytes) {
        return ScreenInfo.bytesToInt(bytes);
    }

    /** The low four bytes of value, most significant first. */
    public static byte[] toBytes(long value) {
        // The cast keeps only the low 32 bits, so 0x100000001L is converted as 1.
        return ScreenInfo.intToBytes((int) value);
    }

    /** Fills a request with its url, params, answer type and callback. */
    public static final class RequestFiller {

        public void request(HttpRequest request, String url, Object params, Class type, RequestCallback callback) {
            // Passes all five arguments on unchanged; nothing is checked here.
            HttpHolder.client.prepare(request, url, params, type, callback);
        }
    }
}
