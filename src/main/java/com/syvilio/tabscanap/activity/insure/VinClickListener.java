/*
 * Forwards a click with its view to onPlateClicked, the same handler PlateClickListener calls, on
 * the card or plate shooting activity chosen by the constructor.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class VinClickListener extends DebouncedClickListener {
    public final InsureShootCardActivity activity;
    public final InsureShootPlateActivity insureShootPlateActivity;

    public VinClickListener(InsureShootCardActivity activity) {
        this.activity = activity;
        this.insureShootPlateActivity = null;
    }

    public VinClickListener(InsureShootPlateActivity activity) {
        this.activity = null;
        this.insureShootPlateActivity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // A non-null plate field wins; otherwise the card activity receives the call.
        if (insureShootPlateActivity != null) {
            insureShootPlateActivity.onPlateClicked(view);
            return;
        }
        activity.onPlateClicked(view);
    }
}
