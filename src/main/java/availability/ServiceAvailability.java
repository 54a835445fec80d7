/*
 * Asks the package manager for the Play services package and turns the answer into one of four int
 * status codes: missing, disabled, too old, or SUCCESS.
 */
package availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Whether Google Play services are installed in at least a given version.
 */
public final class ServiceAvailability {
    public static final ServiceAvailability INSTANCE = new ServiceAvailability();
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;

    private ServiceAvailability() {
    }

    /** SUCCESS when the services are installed, enabled and at least minVersion; else why not. */
    @SuppressWarnings("deprecation")
    public static int getStatus(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A NameNotFoundException means the package is not installed at all.
            return SERVICE_MISSING;
        }
        // A null applicationInfo is not treated as disabled; only an explicit enabled=false gives
        // SERVICE_DISABLED.
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return SERVICE_DISABLED;
        }
        // Compares the int versionCode, which is deprecated, hence the suppression. With
        // minVersion 5, versionCode 4 gives SERVICE_VERSION_UPDATE_REQUIRED and 5 gives SUCCESS.
        return info.versionCode < minVersion ? SERVICE_VERSION_UPDATE_REQUIRED : SUCCESS;
    }
}
