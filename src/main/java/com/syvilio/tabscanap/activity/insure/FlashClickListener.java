/*
 * Routes a flash-button click to whichever of the two shooting activities it was built for; each
 * constructor sets one target field and leaves the other null.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class FlashClickListener extends DebouncedClickListener {
    public final InsureShootCardActivity activity;
    public final InsureShootPlateActivity insureShootPlateActivity;

    public FlashClickListener(InsureShootCardActivity activity) {
        this.activity = activity;
        this.insureShootPlateActivity = null;
    }

    public FlashClickListener(InsureShootPlateActivity activity) {
        this.activity = null;
        this.insureShootPlateActivity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // The plate activity is checked first, so the card activity is reached only when the plate
        // field is null.
        if (insureShootPlateActivity != null) {
            insureShootPlateActivity.onFlashIbtnClicked();
            return;
        }
        activity.onFlashIbtnClicked();
    }
}
