/*
 * Forwards a click on the to_diag view, where ProOBDDiagFragment_ViewBinding attaches it, to the
 * held fragment's onDiagClick with the clicked view.
 */
package com.syvilio.tabscanap.fragment.obdgopro;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ToDiagClickListener extends DebouncedClickListener {

        public final ProOBDDiagFragment fragment;

    public ToDiagClickListener(ProOBDDiagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        fragment.onDiagClick(view);
    }
}
