/*
 * Starts ProductBindUtil's query of all latest versions and returns nothing.
 */
package com.syvilio.tabscanap.util;

/**
 * Loads the latest versions of all software for the VCI from the server.
 */
public final class NetVersionLoader {

    public static void load() {
        ProductBindUtil.queryAllLatestVersions();
    }
}
