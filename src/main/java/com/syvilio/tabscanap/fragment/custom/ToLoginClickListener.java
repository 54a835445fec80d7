/*
 * Passes debounced clicks on the login prompt panel to the fragment's toLogin, which opens the
 * login screen.
 */
package com.syvilio.tabscanap.fragment.custom;

import android.view.View;


public final class ToLoginClickListener extends ui.debounce.DebouncedClickListener {
    public final A1MainFragment1 fragment;

    public ToLoginClickListener(A1MainFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View v) {
        fragment.toLogin(v);
    }
}
