/*
 * Download callback for the VCI firmware: it saves the package under dirPath as Marstool.zip,
 * mirrors progress onto the update dialog and unpacks it into the same folder. Only a successful
 * unpack switches the dialog to update mode; every failure shows a toast and dismisses it.
 */
package app.dialog;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;

import java.io.File;

import app.dispatch2.ScreenInfo;
import download.DownloadCallback2;

/**
 * Downloads the VCI firmware package into its folder, shows the progress in the update dialog and,
 * once unpacked, turns the dialog to the update itself.
 */
public final class FirmwareDownloadCallback extends DownloadCallback2 {
    public final VciUpdateDialog dialog;
    public final String dirPath;

    public FirmwareDownloadCallback(VciUpdateDialog dialog, String dirPath) {
        super(dirPath, "Marstool.zip");
        this.dialog = dialog;
        this.dirPath = dirPath;
    }

    @Override
    public void downloadProgress(Progress progress) {
        super.downloadProgress(progress);
        // The fraction runs from 0 to 1, so 0.42 becomes 42.
        dialog.progressBar.setProgress(progress.fraction * 100);
    }

    @Override
    public void onSuccess(Response<File> response) {
        // Unpacks into the folder it was downloaded to.
        if (ScreenInfo.unzipFile(response.body().getPath(), dirPath)) {
            // Update mode is set before show, so the dialog opens in that mode.
            dialog.isUpdateMode = true;
            dialog.show();
        } else {
            CommonHelper.showToast(R.string.update_error);
            dialog.dismiss();
        }
    }

    @Override
    public void onError(Response<File> response) {
        // The base handling runs first, then the toast and dismiss.
        super.onError(response);
        CommonHelper.showToast(R.string.downloadErrorRetey);
        dialog.dismiss();
    }
}
