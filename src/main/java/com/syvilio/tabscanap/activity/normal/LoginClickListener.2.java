package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Forwards debounced login clicks to MainActivity.onViewClicked.
 */
public final class LoginClickListener extends DebouncedClickListener {
    public final MainActivity activity;

    public LoginClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        this.activity.onViewClicked(v);
    }
}
