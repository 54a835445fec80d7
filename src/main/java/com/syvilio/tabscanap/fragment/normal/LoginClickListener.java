/*
 * Sends each click on to_login, as DebouncedClickListener delivers it, to MainFragment1.toLogin
 * instead of onViewClicked, with the clicked view.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class LoginClickListener extends DebouncedClickListener {
  public final MainFragment1 fragment;

  public LoginClickListener(MainFragment1 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.toLogin(view);
  }
}
