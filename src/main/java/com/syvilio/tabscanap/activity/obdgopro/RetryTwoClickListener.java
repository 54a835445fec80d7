/*
 * Hands a debounced tap on the second retry view to ProAddBackupActivity.onRetryClick;
 * RetryOneClickListener calls the same method, so only the passed view differs.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class RetryTwoClickListener extends DebouncedClickListener {
    public final ProAddBackupActivity activity;

    public RetryTwoClickListener(ProAddBackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onRetryClick(view);
    }
}
