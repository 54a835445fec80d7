/*
 * Carries the state of a backup or restore step as an event: the backup file with its path, size
 * and URL, a restore path, caption and content text, progress values, and upload and waiting
 * flags. Setting the backup path also builds the File and reads its size, so callers need not set
 * those two separately.
 */
package com.syvilio.tabscanap.bean.diag;

import java.io.File;

public class CDispBackupBeanEvent extends BaseBeanEvent {

    private String backUrl;
    private File backFile;
    private String backFilePath;
    private String restoreFilePath;
    /**
     * Starts at -1 until setResult is called, so a read before then gets -1 rather than 0.
     */
    private int result = -1;
    private int type;
    private String caption;
    private String content;

    /**
     * isProgressShow, max and progress are plain values, and nothing here keeps progress within 0
     * and max.
     */
    private boolean isProgressShow;
    private int max;
    private int progress;
    private long size;
    private int format;
    private byte[] clrText;
    private boolean isUploading;
    private boolean isWaiting;

    public File getBackFile() {
        return backFile;
    }

    public String getBackFilePath() {
        return backFilePath;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public String getCaption() {
        return caption;
    }

    public byte[] getClrText() {
        return clrText;
    }

    public String getContent() {
        return content;
    }

    public int getFormat() {
        return format;
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public String getRestoreFilePath() {
        return restoreFilePath;
    }

    public int getResult() {
        return result;
    }

    public long getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public boolean isProgressShow() {
        return isProgressShow;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public boolean isWaiting() {
        return isWaiting;
    }

    /**
     * Setting the File alone leaves backFilePath and size unchanged; only setBackFilePath updates
     * all three.
     */
    public void setBackFile(File backFile) {
        this.backFile = backFile;
    }

    public void setBackFilePath(String backFilePath) {
        // Stores the path first, then the File and its length; a path with no file behind it gives
        // size 0, because File.length returns 0 for a missing file, and a null path throws from
        // the File constructor.
        this.backFilePath = backFilePath;
        File file = new File(backFilePath);
        setBackFile(file);
        setSize(file.length());
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setClrText(byte[] clrText) {
        this.clrText = clrText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setProgressShow(boolean progressShow) {
        isProgressShow = progressShow;
    }

    public void setRestoreFilePath(String restoreFilePath) {
        this.restoreFilePath = restoreFilePath;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    public void setWaiting(boolean waiting) {
        isWaiting = waiting;
    }
}
