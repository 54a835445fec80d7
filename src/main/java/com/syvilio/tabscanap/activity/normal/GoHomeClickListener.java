/*
 * Forwards each debounced click to MainActivity.onViewClicked, which hides the guide overlay and
 * records that the guide was seen.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class GoHomeClickListener extends DebouncedClickListener {
    public final MainActivity activity;

    public GoHomeClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        this.activity.onViewClicked(v);
    }
}
