/*
 * Relays the outcome of a backup delete request to the InputView observers of the given
 * BackupRepository. On failure each observer gets onInputSubmit. On success a toast is shown and
 * each observer gets onInputReset.
 */
package app.core;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;
import network.ApiStatusCallback;

import app.ui.callback.InputView;

import java.util.ArrayList;

public final class BackupDeleteCallback extends ApiStatusCallback {

    /**
     * The observers are read when the reply arrives, so any view that registers while the request
     * is in flight is still notified.
     */
    public final BackupRepository backups;

    public BackupDeleteCallback(BackupRepository backups) {
        this.backups = backups;
    }

    @Override
    public void onError(String desc) {
        ArrayList<InputView> list = backups.getObservers();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).onInputSubmit();
        }
    }

    @Override
    public void onSuccess() {
        CommonHelper.showToast(R.string.del_sucess); //删除成功
        ArrayList<InputView> list = backups.getObservers();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).onInputReset();
        }
    }
}
