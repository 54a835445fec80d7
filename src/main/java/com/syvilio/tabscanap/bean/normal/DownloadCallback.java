/*
 * Carries the state of one download for display: url, status, progress, message, hint, byte counts
 * and a show flag. getHint combines the stored hint with formatted byte counts once both counts
 * are known.
 */
package com.syvilio.tabscanap.bean.normal;

import android.text.format.Formatter;

import com.blankj.utilcode.util.Utils;

public class DownloadCallback {

    private long downloadSize;

    private String hint;

    private String msg;

    /**
     * Stored as given; nothing here ties it to downloadSize and totalSize or limits its range.
     */
    private int progress;

    private DownloadStatus status;

    private long totalSize;

    private String url;
    private boolean isShow;

    public long getDownloadSize() {
        return downloadSize;
    }

    public String getHint() {
        // Appends a new line and "(downloaded/total)", with each count formatted by
        // Formatter.formatFileSize using the application context; if either count is zero or
        // below, the hint comes back unchanged.
        if (getDownloadSize() > 0 && getTotalSize() > 0) {
            return hint + String.format("\n(%s/%s)", Formatter.formatFileSize(Utils.getApp(), getDownloadSize()), Formatter.formatFileSize(Utils.getApp(), getTotalSize()));
        } else {
            return hint;
        }
    }

    public String getMsg() {
        return msg;
    }

    public int getProgress() {
        return progress;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setProgress(int value) {
        this.progress = value;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setStatus(DownloadStatus status) {
        this.status = status;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Lists the four states a download can report.
     */
    public enum DownloadStatus {
        DOWNLOADING, COMPLETE, ERROR, NOTFOUND
    }
}
