/*
 * Delivers a click with its view to onPlateClicked on the card or plate shooting activity; the
 * constructor used decides which, leaving the other field null.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class PlateClickListener extends DebouncedClickListener {
    public final InsureShootCardActivity activity;
    public final InsureShootPlateActivity insureShootPlateActivity;

    public PlateClickListener(InsureShootCardActivity activity) {
        this.activity = activity;
        this.insureShootPlateActivity = null;
    }

    public PlateClickListener(InsureShootPlateActivity activity) {
        this.activity = null;
        this.insureShootPlateActivity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // Testing the plate field first means a listener built for the card activity always takes
        // the final line.
        if (insureShootPlateActivity != null) {
            insureShootPlateActivity.onPlateClicked(view);
            return;
        }
        activity.onPlateClicked(view);
    }
}
