/*
 * Forwards a click on the back view to RegisterActivity.onBack, which acts like the system back
 * key, after the debouncing base class has filtered rapid repeat clicks.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RegisterActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {
    public final RegisterActivity target;

    public RegisterActivity_ViewBinding$BackClickListener(RegisterActivity target) {
      this.target = target;
    }

    @Override
    public final void doClick(View view) {
      target.onBack();
    }
}
