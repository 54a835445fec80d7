/*
 * Hands each debounced click on its view to the card activity's okClick, passing the clicked view
 * as the single argument.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class OkClickListener extends DebouncedClickListener {
    public final InsureShootCardActivity activity;

    public OkClickListener(InsureShootCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.okClick(view);
    }
}
