/*
 * Passes clicks on custom_ok to AppBindActivity.onViewClicked; the debouncing base class calls
 * doClick only for clicks it does not filter as repeats.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CustomOkClickListener extends DebouncingOnClickListener {
  private final AppBindActivity activity;

  public CustomOkClickListener(AppBindActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
