/*
 * Forwards a debounced click on the search field to the activity's searchClick, which shows the
 * keyboard for it.
 */
package com.syvilio.tabscanap.activity.custom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchClickListener extends DebouncingOnClickListener {
  public final AutoDiagActivity t;

  public SearchClickListener(AutoDiagActivity t) {
    this.t = t;
  }

  @Override
  public final void doClick(View view) {
    t.searchClick(view);
  }
}
