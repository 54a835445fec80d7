/*
 * Relays go_login_btn clicks to AccountActivity.onChangeClick, which opens LoginActivity with
 * request code 997; the base class drops quick repeat clicks.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GoLoginClickListener extends DebouncingOnClickListener {
  private final AccountActivity activity;

  public GoLoginClickListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onChangeClick(v);
  }
}
