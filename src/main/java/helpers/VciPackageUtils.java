/*
 * Two path lookups per VCI type, both passed unchanged to common.AnimatorHelper: one for the
 * downloaded package and one for the folder it is unpacked into.
 */
package helpers;

import common.AnimatorHelper;

/**
 * Where the firmware package of a VCI type is downloaded and where it is unpacked.
 */
public final class VciPackageUtils {
    private VciPackageUtils() {
    }

    /** The downloaded package of the type. */
    public static String getPackagePath(String type) {
        return AnimatorHelper.getUpdateZipPath(type);
    }

    /** The folder the package of the type is unpacked into. */
    public static String getTargetPath(String type) {
        return AnimatorHelper.getUnzipDir(type);
    }
}
