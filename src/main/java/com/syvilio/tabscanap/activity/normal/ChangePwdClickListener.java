/*
 * Forwards clicks on the change-password row to AccountActivity.onChangeClick; the debouncing base
 * class filters rapid repeat clicks.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChangePwdClickListener extends DebouncingOnClickListener {
  private final AccountActivity activity;

  public ChangePwdClickListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onChangeClick(v);
  }
}
