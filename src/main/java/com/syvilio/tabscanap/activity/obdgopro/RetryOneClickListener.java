/*
 * Hands a debounced tap on the first retry view to ProAddBackupActivity.onRetryClick;
 * RetryTwoClickListener calls the same method, so only the passed view differs.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class RetryOneClickListener extends DebouncedClickListener {
    public final ProAddBackupActivity activity;

    public RetryOneClickListener(ProAddBackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onRetryClick(view);
    }
}
