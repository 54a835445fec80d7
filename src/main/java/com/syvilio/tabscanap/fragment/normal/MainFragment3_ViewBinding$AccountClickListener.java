/*
 * MainFragment3_ViewBinding attaches this listener to the account view; each debounced click
 * passes the clicked view to onViewClicked of the MainFragment3 held since construction.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class MainFragment3_ViewBinding$AccountClickListener extends DebouncedClickListener {
    public final MainFragment3 fragment;

    public MainFragment3_ViewBinding$AccountClickListener(MainFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View p) {
        fragment.onViewClicked(p);
    }
}
