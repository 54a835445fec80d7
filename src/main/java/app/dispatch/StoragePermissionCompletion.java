/*
 * When the observed work completes, requests read and write external storage permissions through
 * the activity's helper and passes the result to PermissionResultObserver, which handles both
 * grant and refusal.
 */
package app.dispatch;

import com.syvilio.tabscanap.activity.ExternalActivity;
import com.syvilio.tabscanap.util.NoOpObserver;

public final class StoragePermissionCompletion extends NoOpObserver {
    public final ExternalActivity activity;

    public StoragePermissionCompletion(ExternalActivity externalActivity) {
        this.activity = externalActivity;
    }

    @Override
    public final void onComplete() {
        final ExternalActivity outerActivity = this.activity;
        outerActivity.activityHelper.request(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}).subscribe(new PermissionResultObserver(outerActivity));
    }
}
