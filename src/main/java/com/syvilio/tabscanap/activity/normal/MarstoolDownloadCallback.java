/*
 * Reports the progress and result of downloading a package saved as "Marstool.zip" on the
 * VciUpdateActivity it is built with. Progress events show and fill the activity's bar. An error
 * re-enables the update button for another try. Success disables the button, hides the bar and
 * unzips the package for the product type from Communication.GetVciProductType. After a good
 * unzip, JNIConstant.VciStatus picks the next step: 0 starts ForceUpdateModeTask, and any other
 * value flags a pending update and posts a VciUpdateCheckRunnable.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import app.config.AppState;
import app.dispatch2.ScreenInfo;
import download.DownloadCallback2;
import helpers.VciPackageUtils;

import java.io.File;
import java.util.Objects;

/**
 * 下载Marstool包的OkGo回调
 */
public final class MarstoolDownloadCallback extends DownloadCallback2 {

    public final VciUpdateActivity activity;

    /**
     * str goes to the base class unchanged, paired with the fixed file name.
     */
    public MarstoolDownloadCallback(VciUpdateActivity activity, String str) {
        super(str, "Marstool.zip");
        this.activity = activity;
    }

    @Override
    public final void downloadProgress(Progress progress) {
        // The base class runs first so getPercent() reflects this progress event before
        // the bar is updated.
        super.downloadProgress(progress);
        // The bar is made visible on every event because onSuccess hides it.
        activity.pb.setVisibility(View.VISIBLE);
        activity.pb.setProgress(getPercent());
    }

    @Override
    public final void onError(Response<File> response) {
        super.onError(response);
        response.getException().getMessage();
        // The button gets the re-download text and is enabled again, so the user can restart the
        // download from it.
        activity.vciUpdateBtn.setText(activity.getStringRes(R.string.re_download));
        activity.vciUpdateBtn.setEnabled(true);
    }

    @Override
    public final void onSuccess(Response<File> response) {
        Objects.toString(response.body().getAbsoluteFile());
        activity.vciUpdateBtn.setText(activity.getStringRes(R.string.update_manager_wait_install));
        activity.vciUpdateBtn.setEnabled(false);
        activity.pb.setVisibility(View.GONE);
        // The source and target paths come from the same product type. When unzipFile returns
        // false none of the branches below run, so the button keeps its disabled wait-to-install
        // text.
        if (ScreenInfo.unzipFile(VciPackageUtils.getPackagePath(Communication.GetVciProductType()), VciPackageUtils.getTargetPath(Communication.GetVciProductType()))) {
            if (JNIConstant.VciStatus==0) activity.new ForceUpdateModeTask().execute();
            else {
                // The pending flag is set before the check runnable is posted, so it is already
                // true when that runnable runs.
                AppState.vciUpdatePending =true;
                activity.runOnUiThread(new VciUpdateCheckRunnable(activity));
            }
        }
    }
}
