/*
 * Stand-in for the maker's API server, which is not served here: the package file of a software
 * version, at the address that the version lists. A file of that name in the data folder is served
 * as it is; else the server makes one from the version's record, of the kind the app unpacks or
 * checks: the adapter firmware's zip (Marstool.bin with its header), the app's apk (a zip) or a
 * vehicle software's zip (its folder with VerInfo.ini, the language folders and its library).
 */
package server;

import com.alibaba.fastjson2.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The package files of the versions in software-versions. */
final class Packages {

    /** Size of the firmware image after its 64-byte header: more than one block of the VCI's largest (4096). */
    private static final int FIRMWARE_SIZE = 6000;

    private Packages() {
    }

    /** The file at path (e.g. files/none/Marstool.zip): from the data folder, or made for the version listing it. */
    static byte[] file(Store store, String path) throws IOException {
        try {
            return store.file(path);
        } catch (ApiServer.Reply absent) {
            JSONObject version = Store.first(store.data("software-versions"), Map.of("url", path));
            JSONObject product = version.getJSONObject("swProduct");
            String type = product == null || product.getJSONObject("type") == null ? ""
                    : product.getJSONObject("type").getString("code");
            if ("Firmware".equalsIgnoreCase(type)) {
                return zip(Map.of("Marstool.bin", firmware(version)));
            }
            if (path.endsWith(".apk")) {
                return zip(Map.of("AndroidManifest.xml", text(version.getString("swSnCode") + " "
                        + version.getString("versionNo"))));
            }
            return zip(software(version));
        }
    }

    /**
     * The firmware as the app sends it to the VCI: a 64-byte header (the product's form that its file begins with,
     * the record's "head", else the software's name, and the version, then the image's size and its CRC-32, each 4
     * bytes, least significant first, at 32 and 36), then the image, whose first line is the version that the VCI
     * runs once it is written.
     */
    private static byte[] firmware(JSONObject version) {
        String head = version.getString("head");
        byte[] name = text((head != null ? head : version.getString("swSnCode")) + " " + version.getString("versionNo"));
        byte[] first = text(version.getString("versionNo") + "\n");
        byte[] image = new byte[FIRMWARE_SIZE];
        for (int i = 0; i < image.length; i++) {
            image[i] = i < first.length ? first[i] : name[i % name.length];
        }
        CRC32 crc = new CRC32();
        crc.update(image);
        ByteBuffer file = ByteBuffer.allocate(64 + image.length).order(ByteOrder.LITTLE_ENDIAN);
        file.put(Arrays.copyOf(name, 32));
        file.putInt(image.length).putInt((int) crc.getValue());
        file.position(64);
        file.put(image);
        return file.array();
    }

    /**
     * A vehicle software's files as the app finds them once unpacked into its folder: VehDiag/NAME for the code
     * TabScanNAME and for Eobd, VehService/NAME for the other TabScanAPNAME codes (the app reads the code back from
     * the folder so), with its language folders for both regions and its diagnosis library.
     */
    private static Map<String, byte[]> software(JSONObject version) {
        String code = version.getString("swSnCode");
        boolean service = code.startsWith("TabScanAP");
        String name = code.substring(service ? 9 : 7);
        String folder = (service && !name.equalsIgnoreCase("Eobd") ? "VehService/" : "VehDiag/") + name + "/";
        String ini = "VehiVer=" + version.getString("versionNo") + "\nEN=" + version.getString("nameEN")
                + "\nCN=" + version.getString("name") + "\nICONNAME=" + name.toLowerCase() + "\n";
        return Map.of(folder + "VerInfo.ini", text(ini),
                folder + "lang_en/", new byte[0], folder + "Lang_EN/", new byte[0],
                folder + "lang_cn/", new byte[0], folder + "Lang_CN/", new byte[0],
                folder + "libDiag.so", text("diagnosis library " + code + " " + version.getString("versionNo")));
    }

    private static byte[] text(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** A zip of the entries; a name ending in / is a folder. */
    private static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(entry.getKey()));
                zip.write(entry.getValue());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }
}
