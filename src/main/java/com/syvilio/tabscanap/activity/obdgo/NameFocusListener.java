/*
 * Passes focus changes of the username input to A1FindPwdActivity.editFocusChange, which marks the
 * name row selected while focused.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

public final class NameFocusListener implements View.OnFocusChangeListener {
    public final A1FindPwdActivity activity;

    public NameFocusListener(A1FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View p1, boolean p2) {
        this.activity.editFocusChange(p1, p2);
    }
}
