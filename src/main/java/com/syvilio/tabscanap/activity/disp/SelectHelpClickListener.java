/*
 * Sends a click on the top help button to CarDispSelectActivity.onBtnClick, which opens the help
 * screen with the page's help text.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SelectHelpClickListener extends DebouncingOnClickListener {
  public final CarDispSelectActivity activity;

  public SelectHelpClickListener(CarDispSelectActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    this.activity.onBtnClick(view);
  }
}
