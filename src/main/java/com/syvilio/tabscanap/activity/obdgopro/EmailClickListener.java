/*
 * Passes a debounced tap on the email view to ProCodingHelpActivity.onClick, handing over the view
 * so that method's switch on its id can route it.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class EmailClickListener extends DebouncedClickListener {
    public final ProCodingHelpActivity activity;

    public EmailClickListener(ProCodingHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onClick(view);
    }
}
