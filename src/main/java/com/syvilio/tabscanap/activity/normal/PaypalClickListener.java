/*
 * Debounced click listener for the PayPal view; each accepted click calls
 * AppBuyActivity.pay2Paypal on the activity it was built with.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PaypalClickListener extends DebouncingOnClickListener {
  public final AppBuyActivity activity;

  public PaypalClickListener(AppBuyActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    activity.pay2Paypal();
  }
}
