package com.syvilio.tabscanap.fragment.custom;

import android.view.View;

import ui.debounce.b_2;

/**
 * Sends clicks on the VCI header image to the fragment's toVci.
 */
public final class ToVciClickListener extends b_2 {
    public final A1MainFragment1 fragment;

    public ToVciClickListener(A1MainFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View v) {
        fragment.toVci(v);
    }
}
