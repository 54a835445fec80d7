/*
 * Builds a path below the root as a string with a leading slash; the root itself is not added
 * here.
 */
package com.syvilio.tabscanap.util;

/**
 * Where diagnosis software sits below the app's root folder.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /**
     * The folder of the vehicle diagnosis software with this code, e.g. "/VehDiag/EOBD"; service
     * software sits in VehService instead and is not looked up here.
     */
    public static String getSoftwarePath(String swCode) {
        // swCode is appended as it is; a null code gives "/VehDiag/null".
        return "/VehDiag/" + swCode;
    }
}
