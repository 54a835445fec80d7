/*
 * Download callback for saving an image from ZoomViewActivity; url and saveDir go to the base
 * DownloadCallback2. On either outcome, the activity's dialog is dismissed before a toast reports
 * the saved path or a failure.
 */
package app.listener;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.ZoomViewActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.lzy.okgo.model.Response;

import java.io.File;

import download.DownloadCallback2;
import toast.ToastUtils2;

public final class ZoomSaveCallback extends DownloadCallback2 {
    public final ZoomViewActivity activity;
    public final File file;

    public ZoomSaveCallback(ZoomViewActivity activity, String url, String saveDir, File file) {
        super(url, saveDir);
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onSuccess(Response<File> response) {
        activity.dismissDialog();
        // The path shown comes from the file given at construction, not from the response.
        ToastUtils2.show(String.format(CommonHelper.getString2(R.string.photo_savepath), file.getPath()));
    }

    @Override
    public final void onError(Response<File> response) {
        // The base class's error handling runs before the dialog is closed and the failure toast
        // appears.
        super.onError(response);
        activity.dismissDialog();
        CommonHelper.showToast(R.string.photo_savefail);
    }
}
