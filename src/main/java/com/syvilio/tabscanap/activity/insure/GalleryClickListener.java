package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Debounced gallery button handler that forwards to onGalleryTvClicked on the bound activity.
 */
public final class GalleryClickListener extends DebouncedClickListener {
    public final InsureShootCardActivity activity;

    public GalleryClickListener(InsureShootCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onGalleryTvClicked();
    }
}
