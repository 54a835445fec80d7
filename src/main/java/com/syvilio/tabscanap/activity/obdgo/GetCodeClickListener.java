/*
 * Forwards debounced taps on the get-code button to A1FindPwdActivity.onFineCodeClick, ignoring
 * the tapped view itself.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

public final class GetCodeClickListener extends ui.debounce.DebouncedClickListener {
    public final A1FindPwdActivity activity;

    public GetCodeClickListener(A1FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View p1) {
        this.activity.onFineCodeClick();
    }
}
