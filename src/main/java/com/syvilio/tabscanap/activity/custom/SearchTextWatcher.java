/*
 * Passes each onTextChanged call to AutoDiagActivity.searchTextChanged; the before and after
 * callbacks do nothing.
 */
package com.syvilio.tabscanap.activity.custom;

import android.text.Editable;
import android.text.TextWatcher;

import ui.debounce.Utils;

public final class SearchTextWatcher implements TextWatcher {
  public final AutoDiagActivity t;

  public SearchTextWatcher(AutoDiagActivity t) {
    this.t = t;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
  }

  @Override
  public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
	  // The value from Utils.a is cast to Editable, but searchTextChanged ignores its argument and
	  // reads searchEdit's current text itself.
	  t.searchTextChanged((Editable) Utils.a(sequence, "searchTextChanged"));
  }
}
