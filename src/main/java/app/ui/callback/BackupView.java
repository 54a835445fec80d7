/*
 * Page callbacks that trace a backup: its start, integer progress, the resulting path, completion,
 * or a BackupErrorType failure.
 */
package app.ui.callback;

import com.syvilio.tabscanap.bean.normal.BackupErrorType;

public interface BackupView extends DiagnosticPage {
    void showBackupPath(String path);
    void onBackupDone();
    void showBackupError(BackupErrorType backupErrorType);
    void showBackupProgress(int progress);
    void onBackupStart();
}
