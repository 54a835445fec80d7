/*
 * Routes onDebouncedClick on the register button to onRegClick, which validates name, code and
 * password before registering.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class RegClickListener extends DebouncedClickListener {
    public final A1RegisterFragment fragment;

    public RegClickListener(A1RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View v) {
        fragment.onRegClick();
    }
}
