/*
 * Downloads a backup file with OkGo into a Download/Recover directory and reports its progress to
 * RestoreView observers through the shared instance in Holder. The downloading flag stops
 * overlapping downloads: it is set when a download starts and cleared on error or success, and any
 * call made while it is set returns at once. Observers first get onRestoreDone, then
 * showRestoreProgress percentages, and at the end either showRestoreError with DOWNLOAD or
 * showRestoreMessage with the local file path.
 */
package app.core;

import com.syvilio.tabscanap.bean.normal.BackupErrorType;
import com.syvilio.tabscanap.util.AppPreferences;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import app.ui.callback.RestoreView;
import download.DownloadCallback2;

import java.io.File;
import java.util.ArrayList;

public final class BackupDownloader extends BasePresenter<RestoreView> {

    public static final class Holder {
        public static final BackupDownloader INSTANCE = new BackupDownloader();
    }

    /**
     * Only the onError and onSuccess handlers below clear this flag.
     */
    public boolean downloading;

    public void downloadFile(String fileUrl) {
        if (downloading) {
            return;
        }
        downloading = true;

        ArrayList<RestoreView> list = getObservers();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).onRestoreDone();
        }

        String downloadDir = androidx.appcompat.graphics.drawable.PathStrings.build(new StringBuilder(), "/Download/Recover/");
        // The suffix keeps its leading slash: for a URL ending in /files/abc.zip it is "/abc.zip".
        // If the URL has no slash, lastIndexOf gives -1 and substring throws.
        String suffix = fileUrl.substring(fileUrl.lastIndexOf("/"));
        // The request is tagged with this instance so OkGo can cancel it by tag, and the stored
        // token goes out as the Authorization header.
        OkGo.<File>get(fileUrl)
                .tag(this)
                .headers("Authorization", AppPreferences.getToken())
                .execute(new DownloadCallback2(downloadDir, suffix) {

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        downloading = false;
                        ArrayList<RestoreView> list = getObservers();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).showRestoreError(BackupErrorType.DOWNLOAD);
                        }
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // Get the progress that has been downloaded, for display on the interface in the form of percentages
                        super.downloadProgress(progress);
                        // The percentage is read only after the base class has handled the
                        // progress event.
                        int percent = getPercent();
                        ArrayList<RestoreView> list = getObservers();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).showRestoreProgress(percent);
                        }
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        // file download success
                        File file = response.body();
                        String localPath = file.getPath();
                        // The flag is cleared before observers are told, so an observer can start
                        // another download from inside showRestoreMessage.
                        downloading = false;
                        ArrayList<RestoreView> list = getObservers();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).showRestoreMessage(localPath);
                        }
                    }
                });
    }
}
