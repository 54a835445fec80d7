/*
 * Runnable whose kind picks the action: kind 1 calls the activity's onDownloadFinished, and any
 * other kind does nothing.
 */
package app.runnable;

import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;

/**
 * Posted when a download ended: kind 1 closes the activity's loading indicator.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final BaseWithLayoutActivity activity;
    public final Object payload;

    public PostedTask(int kind, BaseWithLayoutActivity activity, Object payload) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Unlike DelayedTask, this calls the activity without checking isFinishing first.
        if (kind == 1) {
            activity.onDownloadFinished();
        }
    }
}
