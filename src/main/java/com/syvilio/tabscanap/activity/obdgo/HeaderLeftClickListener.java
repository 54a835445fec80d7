/*
 * Debounced listener for the header back button that serves either an A1BaseActivity or an
 * A1MainActivity. Each constructor sets one target and leaves the other null. On a click the
 * A1MainActivity target is checked first; if it is null, the base activity's headerLeft receives
 * the view.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

import ui.debounce.DebouncedClickListener;

public final class HeaderLeftClickListener extends DebouncedClickListener {
    public final A1BaseActivity A1BaseActivity;
    public final A1MainActivity a1MainActivity;

    public HeaderLeftClickListener(A1BaseActivity A1BaseActivity) {
        this.A1BaseActivity = A1BaseActivity;
        this.a1MainActivity = null;
    }

    public HeaderLeftClickListener(A1MainActivity activity) {
        this.A1BaseActivity = null;
        this.a1MainActivity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        if (a1MainActivity != null) {
            a1MainActivity.headerLeft(v);
            return;
        }
        A1BaseActivity.headerLeft(v);
    }
}
