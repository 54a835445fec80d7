/*
 * A single instance, made when the class is first used, that refers to DownloadManager's
 * softwareVersions map.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.database.SoftwareProductVersion;

import java.util.HashMap;

/**
 * The software versions known to the download manager, by software code.
 */
public final class SoftwareVersionCache {
    public static final SoftwareVersionCache INSTANCE = new SoftwareVersionCache();

    /**
     * This is the same map object, not a copy; if DownloadManager later assigns a different map to
     * its field, that change is not seen here.
     */
    public final HashMap<String, SoftwareProductVersion> versions = DownloadManager.getInstance().softwareVersions;

    public static SoftwareVersionCache getInstance() {
        return INSTANCE;
    }
}
