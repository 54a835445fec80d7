/*
 * Enumerates five backup-related stages: backup, upload, create, download and recovery.
 */
package com.syvilio.tabscanap.bean.normal;

public enum BackupErrorType {
    BACKUP,
    UPLOAD,
    CREATE,
    DOWNLOAD,
    RECOVERY
}
