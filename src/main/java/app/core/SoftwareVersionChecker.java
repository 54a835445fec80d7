/*
 * Asks api/software-product-versions/latest-byswcode for the newest version of product code
 * TabScanA1, with langCode EN. The stored serial is added as testHwSnCode when one exists. Replies
 * go to SoftwareVersionView listeners from snapshotListeners: an error message goes to
 * showVersionName, a version code above 10400 goes to showVersion, and any other success goes to
 * showVersionError with the latest-version string.
 */
package app.core;

import android.text.TextUtils;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.xiaomi.push.e1_2;

import app.config.AppState;
import app.ui.callback.SoftwareVersionView;
import network.ApiStatusCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Asks the server for the latest software version and compares its version
 * code with 10400.
 * <p>
 * If the remote version is newer, notifies all registered
 * {@link SoftwareVersionView} listeners with the version;
 * otherwise notifies them that the app is up to date.
 */
public final class SoftwareVersionChecker extends BasePresenter<SoftwareVersionView> {

    public final void checkLatestVersion() {
        HashMap params = new HashMap();
        String appName = AppState.appName;
        params.put("swSnCode", "TabScanA1");

        // A null or empty serial leaves testHwSnCode out of the request.
        if (!TextUtils.isEmpty(AppPreferences.getSerial())) {
            params.put("testHwSnCode", AppPreferences.getSerial());
        }

        params.put("langCode", "EN");

        e1_2.q("api/software-product-versions/latest-byswcode", params, SoftwareProductVersion.class, new ApiStatusCallback<SoftwareProductVersion>() {

            @Override
            public void onError(String msg) {
                // The error text is passed unchanged to showVersionName.
                ArrayList snapshot = snapshotListeners();
                int i = 0;
                int size = snapshot.size();
                while (i < size) {
                    ((SoftwareVersionView) snapshot.get(i)).showVersionName(msg);
                    i++;
                }
            }

            @Override
            public void onSuccess(Object obj, String msg) {
                SoftwareProductVersion version = (SoftwareProductVersion) obj;
                // Example: code 10401 reaches showVersion, while 10400 or a null code goes to the
                // else branch. The null check runs first, so intValue is never called on null.
                if (version.getVersionCode() != null &&
                        10400 < version.getVersionCode().intValue()) {
                    ArrayList snapshot = snapshotListeners();
                    int i = 0;
                    int size = snapshot.size();
                    while (i < size) {
                        ((SoftwareVersionView) snapshot.get(i)).showVersion(version);
                        i++;
                    }
                } else {
                    // The string is read once and the same text is passed to every listener.
                    String isNewVersion = CommonHelper.getString2(R.string.latest_version_of_apk);
                    ArrayList snapshot = snapshotListeners();
                    int i = 0;
                    int size = snapshot.size();
                    while (i < size) {
                        ((SoftwareVersionView) snapshot.get(i)).showVersionError(isNewVersion);
                        i++;
                    }
                }
            }
        }).execute();
    }

    /**
     * INSTANCE is created only when Holder is first initialised, and the JVM guarantees this
     * happens once.
     */
    public static final class Holder {
        public static final SoftwareVersionChecker INSTANCE = new SoftwareVersionChecker();
    }
}
