package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Debounced click on the header back area that calls headerLeft and so goes back.
 */
public final class HeaderLeftClickListener extends DebouncedClickListener {
    public final A1BaseActivity A1BaseActivity;

    public HeaderLeftClickListener(A1BaseActivity A1BaseActivity) {
        this.A1BaseActivity = A1BaseActivity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        A1BaseActivity.headerLeft(v);
    }
}
