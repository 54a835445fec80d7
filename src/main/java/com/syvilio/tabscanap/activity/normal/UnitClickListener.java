/*
 * Debounced click handler attached to the setting_unit view; each accepted click is passed to
 * SettingActivity.onViewClicked, which picks the screen by view id.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class UnitClickListener extends DebouncedClickListener {
    public final SettingActivity activity;

    public UnitClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onViewClicked(view);
    }
}
