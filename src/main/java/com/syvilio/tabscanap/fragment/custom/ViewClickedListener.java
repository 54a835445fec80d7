package com.syvilio.tabscanap.fragment.custom;

import android.view.View;

import ui.debounce.b_2;

/**
 * Sends clicks on the tv_sure view to the fragment's onViewClicked.
 */
public final class ViewClickedListener extends b_2 {
    public final A1MainFragment1 fragment;

    public ViewClickedListener(A1MainFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View v) {
        fragment.onViewClicked(v);
    }
}
