package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

/**
 * Routes clicks on the get code button to onFineCodeClick; the view argument is dropped.
 */
public final class GetCodeClickListener extends e.b_2 {
    public final A1FindPwdActivity activity;

    public GetCodeClickListener(A1FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View p1) {
        this.activity.onFineCodeClick();
    }
}
