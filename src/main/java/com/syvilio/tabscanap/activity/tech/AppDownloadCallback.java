/*
 * Relays the progress and outcome of an app update download to SplashActivity. Progress updates a
 * percentage dialog. A failure closes the dialog, shows a toast and moves on to the main screen. A
 * success closes the dialog and passes the downloaded APK to the installer.
 */
package com.syvilio.tabscanap.activity.tech;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.MiscUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

import download.DownloadCallback2;

public final class AppDownloadCallback extends DownloadCallback2 {

    public final SplashActivity activity;

    public AppDownloadCallback(SplashActivity activity, String name, String url) {
        super(name, url);

        this.activity = activity;
    }

    @Override
    public final void downloadProgress(Progress progress) {
        super.downloadProgress(progress);

        activity.showProgress(getPercent(), CommonHelper.getString2(R.string.app_updating));
    }

    @Override
    public final void onError(Response<File> response) {
        super.onError(response);

        activity.dismissProgressDialog();
        CommonHelper.showToast(R.string.update_fail);
        activity.delayEnterMain(1500L);
    }

    @Override
    public final void onSuccess(Response<File> response) {
        activity.dismissProgressDialog();
        // The path joins the activity's download folder and apkName, which SplashActivity's
        // version check sets before the update dialog can appear.
        MiscUtils.installApk(activity, new File(activity.downloadDir + activity.apkName));
    }

}
