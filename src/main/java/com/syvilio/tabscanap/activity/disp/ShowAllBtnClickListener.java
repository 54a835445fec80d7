/*
 * Forwards show-all button clicks to CarDispFrameActivity.onClick; a second tap is ignored until
 * the main thread has handled the first click.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShowAllBtnClickListener extends DebouncingOnClickListener {

  public final CarDispFrameActivity activity;

  public ShowAllBtnClickListener(CarDispFrameActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View v) {
    activity.onClick(v);
  }
}
