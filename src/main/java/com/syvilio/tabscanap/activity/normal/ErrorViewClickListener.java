/*
 * Debounced click listener that forwards error-view clicks to ZoomViewActivity.onViewClicked,
 * which retries the image load when a URL is set.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ErrorViewClickListener extends DebouncedClickListener {
    public final ZoomViewActivity activity;

    public ErrorViewClickListener(ZoomViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        activity.onViewClicked(v);
    }
}
