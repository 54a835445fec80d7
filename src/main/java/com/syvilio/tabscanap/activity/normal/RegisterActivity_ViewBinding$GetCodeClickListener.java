/*
 * Forwards a click on the get-code button to RegisterActivity.onGetCodeClick after the debouncing
 * base class has filtered rapid repeat clicks; the target activity is fixed at construction.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RegisterActivity_ViewBinding$GetCodeClickListener extends DebouncingOnClickListener {
    public final RegisterActivity target;

    public RegisterActivity_ViewBinding$GetCodeClickListener(RegisterActivity target) {
      this.target = target;
    }

    @Override
    public final void doClick(View view) {
      target.onGetCodeClick();
    }
}
