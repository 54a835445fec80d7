/*
 * Asks the PackageManager with no flags. A missing package and a null version name both give "",
 * so callers cannot tell them apart.
 */
package com.xiaomi.push;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Package information.
 */
public final class m3_2 {

    private m3_2() {
    }

    /** The version name of the package, or "" when it is not installed. */
    public static String e(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
