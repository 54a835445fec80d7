/*
 * Forwards each debounced click on the check-version row to AppUpdateActivity.onViewClicked,
 * passing along the clicked view.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class CheckApkClickListener extends DebouncedClickListener {
  public final AppUpdateActivity target;

  public CheckApkClickListener(AppUpdateActivity target) {
    super();
    this.target = target;
  }

  @Override
  public final void onDebouncedClick(View view) {
    target.onViewClicked(view);
  }
}
