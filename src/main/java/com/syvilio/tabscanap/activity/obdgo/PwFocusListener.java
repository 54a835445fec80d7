/*
 * Passes focus changes of the password input to A1FindPwdActivity.editFocusChange, which marks the
 * password row selected while focused.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

public final class PwFocusListener implements View.OnFocusChangeListener {
    public final A1FindPwdActivity activity;

    public PwFocusListener(A1FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View p1, boolean p2) {
        this.activity.editFocusChange(p1, p2);
    }
}
