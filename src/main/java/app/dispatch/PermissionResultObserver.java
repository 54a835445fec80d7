/*
 * Reacts to the storage permission result requested by StoragePermissionCompletion: a grant starts
 * startup task 6 and readies the car folders, a refusal shows an exit dialog. Both paths dispatch
 * the VCI status on the activity.
 */
package app.dispatch;

import com.blankj.utilcode.util.FileUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.ExternalActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.util.TabScanDirectory;
import com.syvilio.tabscanap.util.VehicleDataUtils;

import rx.holder.Schedulers;
import app.dialog.ExitDialog;
import reactive.RxObservable;
import app.startup.StartupTask;
import uithread.UiSchedulers;

public final class PermissionResultObserver extends SimpleObserver {
    public final ExternalActivity activity;

    public PermissionResultObserver(ExternalActivity externalActivity) {
        this.activity = externalActivity;
    }

    @Override
    public final void onNext(Object o) {
        // When permission is granted, startup task 6 runs on the io scheduler, local cars are
        // marked changed and the VCI status is dispatched.
        if (((Boolean)o).booleanValue()) {
            RxObservable.create(new StartupTask(6)).observeOn(UiSchedulers.mainThread()).subscribeOn(Schedulers.ioScheduler).subscribe();
            // The cars' folders, as the launcher's init makes them, before the first local car scan.
            FileUtils.createOrExistsDir(TabScanDirectory.getTabScanPath() + "/VehDiag/");
            FileUtils.createOrExistsDir(TabScanDirectory.getTabScanPath() + "/VehService/");
            VehicleDataUtils.notifyLocalCarChanged();
            this.activity.dispatchVciStatus();
        }
        else {
            final int requestCode = ExternalActivity.DEFAULT_FLAG;
            final ExternalActivity outerActivity = this.activity;
            outerActivity.dispatchVciStatus();
            // The activity's current dialog is dismissed before the exit dialog is shown.
            outerActivity.dismissDialog();
            // The exit dialog is built once and kept in dialog2, so a repeated refusal shows the
            // same dialog again instead of a new one. Its cancel action is TaskDispatcher(1) and
            // its OK action is MultiActionListener(1, this).
            if (outerActivity.dialog2 == null) {
                final ExitDialog exitDialog = new ExitDialog(outerActivity);
                exitDialog.setContent(CommonHelper.getString2(R.string.permission_error_msg1));
                exitDialog.setCancelAction(CommonHelper.getString2(R.string.cancel), new TaskDispatcher(1));
                exitDialog.setOkAction(CommonHelper.getString2(R.string.define), new MultiActionListener(1, this));
                outerActivity.dialog2 = exitDialog;
            }
            outerActivity.dialog2.show();
        }
    }
}
