/*
 * Download-flow Runnable in which only kind 1 has an effect, showing the completion toast; any
 * other kind does nothing.
 */
package app.runnable;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.util.CommonHelper;

/**
 * Run a little after a download ended: kind 1 tells the user it is complete.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final BaseWithLayoutActivity activity;
    public final Object payload;

    public DelayedTask(int kind, BaseWithLayoutActivity activity, Object payload) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Checking isFinishing skips the toast when the activity is already closing by the time
        // the task runs.
        if (kind == 1 && !activity.isFinishing()) {
            CommonHelper.showToast(R.string.complete);
        }
    }
}
