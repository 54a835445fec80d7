package com.syvilio.tabscanap.fragment.custom;

import android.view.View;

import ui.debounce.b_2;

/**
 * Sends clicks on the login prompt to the fragment's toLogin.
 */
public final class ToLoginClickListener extends b_2 {
    public final A1MainFragment1 fragment;

    public ToLoginClickListener(A1MainFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View v) {
        fragment.toLogin(v);
    }
}
