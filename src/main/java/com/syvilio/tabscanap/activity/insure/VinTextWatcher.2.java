package com.syvilio.tabscanap.activity.insure;

import android.text.Editable;
import android.text.TextWatcher;

import ui.debounce.ViewFinder;

/**
 * Reports each VIN text change to the activity during onTextChanged; the other callbacks do
 * nothing.
 */
public final class VinTextWatcher implements TextWatcher {
  public final InsureShootPlateActivity activity;

  public VinTextWatcher(InsureShootPlateActivity activity) {
    this.activity = activity;
  }

  @Override public final void afterTextChanged(Editable editable) {
  }

  @Override public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override public final void onTextChanged(CharSequence text, int start, int before, int count) {
    // castParam checks that the text is an Editable before it is passed on.
    Editable editable = (Editable) ViewFinder.castParam(text, "vinTextChanged");
    activity.vinTextChanged(editable);
  }
}
