/*
 * Forwards rl_nickname clicks to AccountActivity.onChangeClick, which opens the nickname dialog;
 * the base class debounces repeat clicks.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NicknameClickListener extends DebouncingOnClickListener {
  private final AccountActivity activity;

  public NicknameClickListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onChangeClick(v);
  }
}
