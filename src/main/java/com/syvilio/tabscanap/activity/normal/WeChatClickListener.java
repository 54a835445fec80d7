/*
 * Debounced click listener for the WeChat view; each accepted click calls
 * AppBuyActivity.pay2WeChat on the activity it was built with.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WeChatClickListener extends DebouncingOnClickListener {
  public final AppBuyActivity activity;

  public WeChatClickListener(AppBuyActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    activity.pay2WeChat();
  }
}
