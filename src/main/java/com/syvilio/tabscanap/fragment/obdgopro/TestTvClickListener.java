/*
 * Forwards a click on the test_tv view, where ProOBDDiagFragment_ViewBinding attaches it, to the
 * held fragment's diagClick, passing the clicked view along.
 */
package com.syvilio.tabscanap.fragment.obdgopro;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class TestTvClickListener extends DebouncedClickListener {

        public final ProOBDDiagFragment fragment;

    public TestTvClickListener(ProOBDDiagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        fragment.diagClick(view);
    }
}
