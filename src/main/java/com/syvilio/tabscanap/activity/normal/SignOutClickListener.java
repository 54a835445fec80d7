/*
 * Routes sign_out clicks to AccountActivity.onChangeClick, which removes the stored login keys and
 * finishes the screen; these clicks are debounced like the others.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SignOutClickListener extends DebouncingOnClickListener {
  private final AccountActivity activity;

  public SignOutClickListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onChangeClick(v);
  }
}
