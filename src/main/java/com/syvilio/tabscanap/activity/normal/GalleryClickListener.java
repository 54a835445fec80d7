/*
 * Forwards each debounced click on the gallery view to MyCaptureActivity.onViewClicked, which
 * picks the gallery branch by the view's id.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class GalleryClickListener extends DebouncedClickListener {
    public final MyCaptureActivity activity;

    public GalleryClickListener(MyCaptureActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        this.activity.onViewClicked(v);
    }
}
