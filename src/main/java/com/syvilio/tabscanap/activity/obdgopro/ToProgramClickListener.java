/*
 * Forwards debounced clicks on the expert screen's bottom button to ProExpertActivity.toProgram,
 * so rapid repeated clicks do not all run.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ToProgramClickListener extends DebouncingOnClickListener {
    private final ProExpertActivity activity;

    public ToProgramClickListener(final ProExpertActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.toProgram(v);
    }
}
