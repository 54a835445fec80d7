/*
 * Forwards each debounced click to the card activity's onInsureTakeClicked, which takes no
 * arguments, so the clicked view is dropped here.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class InsureTakeClickListener extends DebouncedClickListener {
    public final InsureShootCardActivity activity;

    public InsureTakeClickListener(InsureShootCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onInsureTakeClicked();
    }
}
