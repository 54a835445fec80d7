/*
 * Forwards check changes on the phone radio button to RegisterActivity.radioChecked; unchecks
 * reach it too but are ignored there, so only a check sets phone mode and refreshes the view.
 */
package com.syvilio.tabscanap.activity.normal;

import android.widget.CompoundButton;

public final class RegisterActivity_ViewBinding$TelCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterActivity target;

    public RegisterActivity_ViewBinding$TelCheckedListener(RegisterActivity target) {
      this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      target.radioChecked(button, isChecked);
    }
}
