/*
 * Sends a debounced click on the date-clear view to ReportMainFragment.clearDate, which clears the
 * stored date range and reloads page 0.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ClearDateListener extends DebouncedClickListener {

    public final ReportMainFragment fragment;

    public ClearDateListener(ReportMainFragment target) {
        fragment = target;
    }

    @Override
    public final void onDebouncedClick(View p0) {
        fragment.clearDate();
    }
}
