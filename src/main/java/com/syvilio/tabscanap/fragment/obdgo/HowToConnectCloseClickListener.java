/*
 * Routes onDebouncedClick on the help dialog's close view to the fragment's onViewClicked, which
 * dismisses the dialog.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class HowToConnectCloseClickListener extends DebouncedClickListener {
    public final A1HowToConnectFragment fragment;

    public HowToConnectCloseClickListener(A1HowToConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View v) {
        fragment.onViewClicked();
    }
}
