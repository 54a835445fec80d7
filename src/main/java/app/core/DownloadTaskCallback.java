/*
 * Connects one OkGo file download back to DownloadManager. Each progress, success or error event
 * looks up the entry stored under the download URL, sets its status and sizes, and sends it out
 * again through updateCallback. This relies on download having registered that entry before the
 * request starts. The parent class is given the directory and file name to write to.
 */
package app.core;

import android.text.TextUtils;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

import download.DownloadCallback2;

public final class DownloadTaskCallback extends DownloadCallback2 {

    public final DownloadManager manager;
    /**
     * The download URL, used as the key into manager.callbacks.
     */
    public final String tag;

    public DownloadTaskCallback(DownloadManager manager, String dirPath, String fileName, String url) {
        super(dirPath, fileName);
        this.manager = manager;
        tag = url;
    }

    @Override
    public void downloadProgress(Progress progress) {
        super.downloadProgress(progress);
        com.syvilio.tabscanap.bean.normal.DownloadCallback cb =
                manager.callbacks.get(tag);
        // The status is set back to DOWNLOADING on every progress event, together with the percent
        // and the byte counts.
        cb.setStatus(com.syvilio.tabscanap.bean.normal.DownloadCallback.DownloadStatus.DOWNLOADING);
        cb.setProgress(getPercent());
        cb.setDownloadSize(progress.currentSize);
        cb.setTotalSize(progress.totalSize);
        manager.updateCallback(cb);
    }

    @Override
    public void onSuccess(Response<File> response) {
        com.syvilio.tabscanap.bean.normal.DownloadCallback cb =
                manager.callbacks.get(tag);
        // Only the status changes here; progress and sizes keep the values from the last progress
        // event.
        cb.setStatus(com.syvilio.tabscanap.bean.normal.DownloadCallback.DownloadStatus.COMPLETE);
        manager.updateCallback(cb);
    }

    @Override
    public void onError(Response<File> response) {
        super.onError(response);
        com.syvilio.tabscanap.bean.normal.DownloadCallback cb =
                manager.callbacks.get(tag);
        cb.setStatus(com.syvilio.tabscanap.bean.normal.DownloadCallback.DownloadStatus.ERROR);
        // The exception message is used as it comes, unlike the .xml path in DownloadManager,
        // which passes it through StringUtils.parseMessage. An empty message leaves the earlier
        // one in place.
        String msg = response.getException().getMessage();
        if (!TextUtils.isEmpty(msg)) {
            cb.setMsg(msg);
        }
        manager.updateCallback(cb);
    }
}
