/*
 * Forwards every check change on the email radio button to RegisterActivity.radioChecked, unchecks
 * included; radioChecked ignores unchecks, so only selecting email switches the screen to email
 * mode.
 */
package com.syvilio.tabscanap.activity.normal;

import android.widget.CompoundButton;

public final class RegisterActivity_ViewBinding$EmailCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterActivity target;

    public RegisterActivity_ViewBinding$EmailCheckedListener(RegisterActivity target) {
      this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      target.radioChecked(button, isChecked);
    }
}
