/*
 * Debounced click handler attached to the setting_bt view; each accepted click is passed to
 * SettingActivity.onViewClicked, which picks the screen by view id.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class BtClickListener extends DebouncedClickListener {
    public final SettingActivity activity;

    public BtClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onViewClicked(view);
    }
}
