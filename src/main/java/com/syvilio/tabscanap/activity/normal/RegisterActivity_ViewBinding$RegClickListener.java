/*
 * Passes a click on the register button to RegisterActivity.onRegClick; both the debouncing base
 * class and the 500 ms fast-click check inside onRegClick guard against repeated registration.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RegisterActivity_ViewBinding$RegClickListener extends DebouncingOnClickListener {
    public final RegisterActivity target;

    public RegisterActivity_ViewBinding$RegClickListener(RegisterActivity target) {
      this.target = target;
    }

    @Override
    public final void doClick(View view) {
      target.onRegClick();
    }
}
