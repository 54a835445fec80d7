/*
 * Passes debounced clicks on tv_sure to the fragment's onViewClicked, which opens login or mileage
 * input.
 */
package com.syvilio.tabscanap.fragment.custom;

import android.view.View;


public final class ViewClickedListener extends ui.debounce.DebouncedClickListener {
    public final A1MainFragment1 fragment;

    public ViewClickedListener(A1MainFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View v) {
        fragment.onViewClicked(v);
    }
}
