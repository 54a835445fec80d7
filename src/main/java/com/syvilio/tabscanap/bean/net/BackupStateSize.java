/*
 * Holds the one number the server returns for a car's backup storage.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * Size of the stored backups of a car on the server; 0 means none.
 */
public class BackupStateSize implements Serializable {
    /**
     * A long, so values above Integer.MAX_VALUE fit. Left unset it reads 0, which the class rule
     * treats as no backups.
     */
    private long size;

    public BackupStateSize() {
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
