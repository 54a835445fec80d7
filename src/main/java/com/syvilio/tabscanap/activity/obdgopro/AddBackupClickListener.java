/*
 * Forwards a debounced tap to ProBackupActivity.addBackup; ProBackupActivity_ViewBinding attaches
 * it to the add_backup view, and the tapped view itself is not used.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class AddBackupClickListener extends DebouncedClickListener {
    public final ProBackupActivity activity;

    public AddBackupClickListener(ProBackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.addBackup();
    }
}
