/*
 * Returns the TabScan folder: on Android 10 and later it sits in the parent of the app's external
 * cache directory, and on earlier versions at the root of shared external storage. The folder is
 * not created here.
 */
package com.syvilio.tabscanap.util;

import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class TabScanDirectory {

    public static File getTabScanDir() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File parentFile = Utils.getApp().getExternalCacheDir().getParentFile();
            return new File(parentFile, "/TabScan/");
        } else {
            return new File(Environment.getExternalStorageDirectory(), "/TabScan/");
        }
    }

    public static String getTabScanPath() {
        return getTabScanDir().getPath();
    }

}
