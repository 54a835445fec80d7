package com.syvilio.tabscanap.fragment.custom;

import android.view.View;

import ui.debounce.b_2;

/**
 * Sends clicks on the "see more" text to the fragment's seeMore.
 */
public final class SeeMoreClickListener extends b_2 {
    public final A1MainFragment1 fragment;

    public SeeMoreClickListener(A1MainFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View v) {
        fragment.seeMore(v);
    }
}
