/*
 * Passes debounced clicks on the header VCI icon to the fragment's toVci, which asks CommonHelper
 * to open the VCI connection.
 */
package com.syvilio.tabscanap.fragment.custom;

import android.view.View;


public final class ToVciClickListener extends ui.debounce.DebouncedClickListener {
    public final A1MainFragment1 fragment;

    public ToVciClickListener(A1MainFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View v) {
        fragment.toVci(v);
    }
}
