/*
 * Page callbacks that trace a restore: integer progress, text messages, completion, or a
 * BackupErrorType failure.
 */
package app.ui.callback;

import com.syvilio.tabscanap.bean.normal.BackupErrorType;

public interface RestoreView extends DiagnosticPage {
    void showRestoreProgress(int progress);
    void onRestoreDone();
    void showRestoreError(BackupErrorType backupErrorType);
    void showRestoreMessage(String message);
}
