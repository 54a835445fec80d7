/*
 * Forwards a click on the report_error image, where ProOBDDiagFragment_ViewBinding attaches it, to
 * the held fragment's reportUpload with the clicked view.
 */
package com.syvilio.tabscanap.fragment.obdgopro;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ReportErrorClickListener extends DebouncedClickListener {

        public final ProOBDDiagFragment fragment;

    public ReportErrorClickListener(ProOBDDiagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        fragment.reportUpload(view);
    }
}
