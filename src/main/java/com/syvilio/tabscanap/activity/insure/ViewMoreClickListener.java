/*
 * Forwards a click, once the DebouncedClickListener base invokes onDebouncedClick, to the
 * activity's onViewMore, which shows or hides the extra report section; the binding attaches it to
 * view_more.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ViewMoreClickListener extends DebouncedClickListener {

    public final InsureOBDReportDetailActivity activity;

    public ViewMoreClickListener(InsureOBDReportDetailActivity insureOBDReportDetailActivity) {
        super();
        this.activity = insureOBDReportDetailActivity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onViewMore();
    }
}
