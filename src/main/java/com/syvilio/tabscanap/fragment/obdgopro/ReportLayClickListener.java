/*
 * Forwards a click on the report_lay layout, where ProOBDDiagFragment_ViewBinding attaches it, to
 * the held fragment's reportClick with the clicked view.
 */
package com.syvilio.tabscanap.fragment.obdgopro;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ReportLayClickListener extends DebouncedClickListener {

        public final ProOBDDiagFragment fragment;

    public ReportLayClickListener(ProOBDDiagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        fragment.reportClick(view);
    }
}
