/*
 * Forwards a click, once the DebouncedClickListener base invokes onDebouncedClick, to the
 * activity's helpClick, which shows the readiness help dialog; the binding attaches it to
 * readiness_help.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class HelpClickListener extends DebouncedClickListener {

    public final InsureOBDReportDetailActivity activity;

    public HelpClickListener(InsureOBDReportDetailActivity insureOBDReportDetailActivity) {
        super();
        this.activity = insureOBDReportDetailActivity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.helpClick();
    }
}
