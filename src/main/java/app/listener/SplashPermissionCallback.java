/*
 * Handles the permission needed before a splash-screen update download. If granted, it hides the
 * update layout and starts downloading latestVersion; otherwise it shows a toast and opens the app
 * settings from lastActivity.
 */
package app.listener;

import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.SplashActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SimpleObserver;

public final class SplashPermissionCallback extends SimpleObserver {
    public final SplashActivity activity;

    public SplashPermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(Object o) {
        boolean isGranted = (Boolean) o;
        SplashActivity activity = this.activity;
        if (isGranted) {
            activity.updateDialogBinding.updateLayout.setVisibility(View.GONE);
            activity.startDownload(activity.latestVersion);
        } else {
            CommonHelper.showToast(R.string.permission_error_msg1);
            CommonHelper.openAppSettings(activity.lastActivity);
        }
    }
}
