/*
 * Forwards debounced taps on the reset button to A1FindPwdActivity.onFinePwdClick, ignoring the
 * tapped view itself.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

public final class ForgetClickListener extends ui.debounce.DebouncedClickListener {
    public final A1FindPwdActivity activity;

    public ForgetClickListener(A1FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View p1) {
        this.activity.onFinePwdClick();
    }
}
