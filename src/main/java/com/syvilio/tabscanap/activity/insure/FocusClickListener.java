/*
 * Forwards a click, together with the clicked view, to onFocusClick on the card or the plate
 * shooting activity, whichever its constructor received; the other field is left null.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class FocusClickListener extends DebouncedClickListener {
    public final InsureShootCardActivity activity;
    public final InsureShootPlateActivity insureShootPlateActivity;

    public FocusClickListener(InsureShootCardActivity activity) {
        this.activity = activity;
        this.insureShootPlateActivity = null;
    }

    public FocusClickListener(InsureShootPlateActivity activity) {
        this.activity = null;
        this.insureShootPlateActivity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // Only a null plate field lets the call fall through to the card activity.
        if (insureShootPlateActivity != null) {
            insureShootPlateActivity.onFocusClick(view);
            return;
        }
        activity.onFocusClick(view);
    }
}
