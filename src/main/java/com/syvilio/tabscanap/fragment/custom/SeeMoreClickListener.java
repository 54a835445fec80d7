/*
 * Passes debounced clicks on the see-more text to the fragment's seeMore, which opens the
 * insurance report list screen.
 */
package com.syvilio.tabscanap.fragment.custom;

import android.view.View;


public final class SeeMoreClickListener extends ui.debounce.DebouncedClickListener {
    public final A1MainFragment1 fragment;

    public SeeMoreClickListener(A1MainFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View v) {
        fragment.seeMore(v);
    }
}
