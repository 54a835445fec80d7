/*
 * Updates the shared BackupState from a backup-size request: a positive size sets backupState to
 * 0, a zero or negative size or an error sets it to 1, and both paths clear backupInProgress.
 */
package app.core;

import com.syvilio.tabscanap.bean.net.BackupStateSize;

import network.ApiStatusCallback;

public final class BackupStateCallback extends ApiStatusCallback<BackupStateSize> {

    public final BackupState state;

    public BackupStateCallback() {
        state = BackupState.Holder.INSTANCE;
    }

    @Override
    public final void onError(String msg) {
        state.backupState = 1;
        state.backupInProgress = false;
    }

    @Override
    public final void onSuccess(Object obj, String msg) {
        BackupStateSize size = (BackupStateSize) obj;
        state.backupInProgress = false;
        // Example: size 3 gives 0, while size 0 gives 1.
        state.backupState = size.getSize() > 0
                ? 0 : 1;
    }
}
