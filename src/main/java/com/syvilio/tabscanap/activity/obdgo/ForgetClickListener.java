package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

/**
 * Routes clicks on the submit button to onFinePwdClick; the view argument is dropped.
 */
public final class ForgetClickListener extends e.b_2 {
    public final A1FindPwdActivity activity;

    public ForgetClickListener(A1FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View p1) {
        this.activity.onFinePwdClick();
    }
}
