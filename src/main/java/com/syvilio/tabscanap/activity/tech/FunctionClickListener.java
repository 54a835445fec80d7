/*
 * Forwards debounced clicks on the function tab header to GoodDetailActivity.onHeadClicked, which
 * selects tab 2 once the goods detail has loaded.
 */
package com.syvilio.tabscanap.activity.tech;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FunctionClickListener extends DebouncingOnClickListener {
    public final GoodDetailActivity activity;

    public FunctionClickListener(GoodDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onHeadClicked(view);
    }
}
