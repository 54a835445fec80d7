/*
 * Debounced click handler that can serve either of two screens. Each constructor sets one activity
 * field and leaves the other null, and a click is forwarded to whichever one is set.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class UpdateClickListener extends DebouncedClickListener {
    public final SettingActivity activity;
    public final VciUpdateActivity vciUpdateActivity;

    public UpdateClickListener(SettingActivity activity) {
        this.activity = activity;
        this.vciUpdateActivity = null;
    }

    public UpdateClickListener(VciUpdateActivity activity) {
        this.activity = null;
        this.vciUpdateActivity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // A non-null VciUpdateActivity gets the click through onVciUpdateClick. Otherwise the
        // click goes to SettingActivity.onViewClicked.
        if (vciUpdateActivity != null) {
            vciUpdateActivity.onVciUpdateClick(view);
            return;
        }
        activity.onViewClicked(view);
    }
}
