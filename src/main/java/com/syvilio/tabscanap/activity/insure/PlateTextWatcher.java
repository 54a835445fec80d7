/*
 * Relays text edits from a field to plateTextChanged on the card or the plate shooting activity,
 * depending on which constructor built it; only onTextChanged does work, while the before and
 * after callbacks are empty.
 */
package com.syvilio.tabscanap.activity.insure;

import android.text.Editable;
import android.text.TextWatcher;

import ui.debounce.ViewFinder;

public final class PlateTextWatcher implements TextWatcher {
    public final InsureShootCardActivity activity;
    public final InsureShootPlateActivity insureShootPlateActivity;

    public PlateTextWatcher(InsureShootCardActivity activity) {
        this.activity = activity;
        this.insureShootPlateActivity = null;
    }

    public PlateTextWatcher(InsureShootPlateActivity activity) {
        this.activity = null;
        this.insureShootPlateActivity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * The string passed to castParam is the handler's name; start, before and count are not
     * forwarded, so the activity receives only the current text as an Editable.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (insureShootPlateActivity != null) {
            // castParam checks that the charSequence is an Editable before it is passed on.
            Editable editable = (Editable) ViewFinder.castParam(charSequence, "plateTextChanged");
            insureShootPlateActivity.plateTextChanged(editable);
            return;
        }
        Editable editable = (Editable) ViewFinder.castParam(charSequence, "plateTextChanged");
        activity.plateTextChanged(editable);
    }
}
