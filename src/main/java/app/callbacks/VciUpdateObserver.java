/*
 * Handles, on the main thread, the background step started after a VCI download. Progress values
 * move the progress display, and an error resets the screen the same way a failed download does.
 * Completion starts a fresh VciUpdateTask.
 */
package app.callbacks;

import android.os.AsyncTask;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1VciUpdateActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SimpleObserver;

public class VciUpdateObserver extends SimpleObserver {
    public final A1VciUpdateActivity activity;

    public VciUpdateObserver(A1VciUpdateActivity a1VciUpdateActivity) {
        super();
        activity = a1VciUpdateActivity;
    }

    @Override
    public void onError(Throwable th) {
        th.printStackTrace();
        activity.state = -1;
        activity.refreshUpdateButton();
        activity.dismissProgressDialog();
        CommonHelper.showToast(R.string.update_fail);
    }

    @Override
    public void onNext(Object obj) {
        // Values are divided by ten with integer division and raised by 50, so 0 shows 50, 255
        // shows 75 and 500 shows 100.
        int progress = (((Integer) obj).intValue() / 10) + 50;
        final String updateText = CommonHelper.getString2(R.string.vci_updating);
        activity.showProgress(progress, updateText);
    }

    @Override
    public void onComplete() {
        // Any earlier task is cancelled, interrupting it if it is running, before a new one is
        // created, since an AsyncTask instance can be executed only once.
        final AsyncTask asyncTask = activity.updateTask;
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        activity.updateTask = activity.new VciUpdateTask();
        activity.updateTask.execute(new String[0]);
    }
}
