/*
 * Sends a click on the lower help button to CarDispSelectActivity.onBtnClick, which opens the help
 * screen with the page's help text.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HelpClickListener1 extends DebouncingOnClickListener {
  public final CarDispSelectActivity activity;

  public HelpClickListener1(CarDispSelectActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    this.activity.onBtnClick(view);
  }
}
