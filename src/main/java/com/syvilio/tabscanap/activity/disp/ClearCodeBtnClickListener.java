/*
 * Passes clear-code button clicks to CarDispFrameActivity.onClick, dropping a click that arrives
 * before the main thread has handled the previous one.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClearCodeBtnClickListener extends DebouncingOnClickListener {

  public final CarDispFrameActivity activity;

  public ClearCodeBtnClickListener(CarDispFrameActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View v) {
    activity.onClick(v);
  }
}
