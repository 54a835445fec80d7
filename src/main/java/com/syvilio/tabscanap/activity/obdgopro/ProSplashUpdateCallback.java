/*
 * Download listener for the update APK that drives the splash activity's progress dialog. Each
 * progress event shows the current percent with an updating message. Success closes the dialog and
 * installs the file at the activity's download directory plus APK name. Failure closes the dialog,
 * shows a failure toast and schedules the same delayed task that the splash screen uses after a
 * version check.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.MiscUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import download.DownloadCallback2;

import java.io.File;

public final class ProSplashUpdateCallback extends DownloadCallback2 {

    public final ProSplashActivity splashActivity;

    /**
     * Path and file go to the base download callback. The install step rebuilds its path from the
     * activity's downloadDir and apkFileName, not from these arguments.
     */
    public ProSplashUpdateCallback(ProSplashActivity activity, String path, String file) {
        super(path, file);
        splashActivity = activity;
    }

    @Override
    public final void downloadProgress(Progress progress) {
        super.downloadProgress(progress);
        String message = CommonHelper.getString2(R.string.app_updating);
        int i = getPercent();
        // The percent comes from the base callback after it has handled this progress event.
        splashActivity.showProgress(i, message);
    }

    @Override
    public final void onSuccess(Response<File> response) {
        // The dialog is closed before installing, so it does not stay on screen behind the
        // installer.
        splashActivity.dismissProgressDialog();
        MiscUtils.installApk(
                splashActivity,
                new File(splashActivity.downloadDir + splashActivity.apkFileName)
        );
    }

    @Override
    public final void onError(Response<File> response) {
        super.onError(response);
        splashActivity.dismissProgressDialog();
        CommonHelper.showToast(R.string.update_fail);
        // After a failed download, the screen continues through the same 1500 ms task used when
        // the version check ends.
        ProSplashActivity.mainHandler2.postDelayed(new androidx.core.widget.a_2(
                5,
                splashActivity
        ), 1500L);
    }
}
