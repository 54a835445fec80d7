/*
 * Relays each text change to vinTextChanged on whichever shooting activity, card or plate, the
 * constructor was given; beforeTextChanged and afterTextChanged have empty bodies, so all work
 * happens in onTextChanged.
 */
package com.syvilio.tabscanap.activity.insure;

import android.text.Editable;
import android.text.TextWatcher;

import ui.debounce.ViewFinder;

public final class VinTextWatcher implements TextWatcher {
    public final InsureShootCardActivity activity;
    public final InsureShootPlateActivity insureShootPlateActivity;

    public VinTextWatcher(InsureShootCardActivity activity) {
        this.activity = activity;
        this.insureShootPlateActivity = null;
    }

    public VinTextWatcher(InsureShootPlateActivity activity) {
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
     * The positional arguments are dropped and only the changed text is passed on, cast to
     * Editable; if both activity fields were null the final call would throw NullPointerException.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (insureShootPlateActivity != null) {
            // castParam checks that the charSequence is an Editable before it is passed on.
            Editable editable = (Editable) ViewFinder.castParam(charSequence, "vinTextChanged");
            insureShootPlateActivity.vinTextChanged(editable);
            return;
        }
        Editable editable = (Editable) ViewFinder.castParam(charSequence, "vinTextChanged");
        activity.vinTextChanged(editable);
    }
}
