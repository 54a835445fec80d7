/*
 * Forwards each debounced click on the view it is attached to into the card activity's
 * cancelClick, passing the clicked view through unchanged.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class CancelClickListener extends DebouncedClickListener {
    public final InsureShootCardActivity activity;

    public CancelClickListener(InsureShootCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.cancelClick(view);
    }
}
