/*
 * Sends rl_icon clicks to AccountActivity.onChangeClick, where no case matches that id, so the
 * click ends in the default branch.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IconClickListener extends DebouncingOnClickListener {
  private final AccountActivity activity;

  public IconClickListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onChangeClick(v);
  }
}
