/*
 * Routes clicks on the Bluetooth dialog's close view to the fragment's onViewClicked, via the
 * onDebouncedClick callback of DebouncedClickListener.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class BluetoothCloseClickListener extends DebouncedClickListener {
    public final A1BluetoothFragment fragment;

    public BluetoothCloseClickListener(A1BluetoothFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View v) {
        fragment.onViewClicked();
    }
}
