/*
 * Sends a debounced click on the to_login view to ReportMainFragment.toLogin, which opens adding a
 * car or goes to the main screen.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ToLoginListener extends DebouncedClickListener {

    public final ReportMainFragment fragment;

    public ToLoginListener(ReportMainFragment target) {
        fragment = target;
    }

    @Override
    public final void onDebouncedClick(View p0) {
        fragment.toLogin();
    }
}
