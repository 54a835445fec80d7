/*
 * Forwards each debounced click on the exit view to AppUpdateActivity.onViewClicked, passing along
 * the clicked view.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ExitClickListener extends DebouncedClickListener {
  public final AppUpdateActivity target;

  public ExitClickListener(AppUpdateActivity target) {
    super();
    this.target = target;
  }

  @Override
  public final void onDebouncedClick(View view) {
    target.onViewClicked(view);
  }
}
