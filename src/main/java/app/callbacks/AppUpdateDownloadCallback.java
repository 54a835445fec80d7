/*
 * Shows the progress of an app update download on the update activity, and once the file arrives
 * hands the saved APK to the installer. On failure it closes the progress dialog and shows a retry
 * toast. Download bookkeeping comes from DownloadCallback2, which each override calls first except
 * onSuccess.
 */
package app.callbacks;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1AppUpdateActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.MiscUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

import download.DownloadCallback2;

public class AppUpdateDownloadCallback extends DownloadCallback2 {
    public final A1AppUpdateActivity activity;

    public AppUpdateDownloadCallback(A1AppUpdateActivity a1AppUpdateActivity, String str, String fileName) {
        super(str, fileName);
        activity = a1AppUpdateActivity;
    }

    @Override
    public void downloadProgress(Progress progress) {
        // The base class runs first so its state is current before getPercent reads it.
        super.downloadProgress(progress);
        final A1AppUpdateActivity activity = this.activity;
        String progressText = CommonHelper.getString2(R.string.app_updating);
        int percent = getPercent();
        activity.showProgress(percent, progressText);
    }

    @Override
    public void onError(Response<File> response) {
        super.onError(response);
        final A1AppUpdateActivity activity = this.activity;
        activity.dismissProgressDialog();
        CommonHelper.showToast(R.string.downloadErrorRetey);
    }

    @Override
    public void onSuccess(Response<File> response) {
        final A1AppUpdateActivity activity = this.activity;
        activity.dismissProgressDialog();
        // The path joins downloadDir and apkFileName directly with no separator added. These are
        // the same two values ClickHandler passes to the constructor.
        MiscUtils.installApk(activity, new File(activity.downloadDir + activity.apkFileName));
    }
}
