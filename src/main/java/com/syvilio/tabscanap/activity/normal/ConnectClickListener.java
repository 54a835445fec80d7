/*
 * Forwards each debounced click to the VciUpdateActivity it was built with, which then opens
 * VciActivity through its connect-button handler.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ConnectClickListener extends DebouncedClickListener {
    private final VciUpdateActivity activity;

    public ConnectClickListener(VciUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        activity.onconnect_bt_btnClick();
    }
}
