/*
 * Passes a gallery click to onGalleryTvClicked on the card or plate shooting activity; the clicked
 * view itself is not forwarded, unlike the focus and plate listeners.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class GalleryClickListener extends DebouncedClickListener {
    public final InsureShootCardActivity activity;
    public final InsureShootPlateActivity insureShootPlateActivity;

    public GalleryClickListener(InsureShootCardActivity activity) {
        this.activity = activity;
        this.insureShootPlateActivity = null;
    }

    public GalleryClickListener(InsureShootPlateActivity activity) {
        this.activity = null;
        this.insureShootPlateActivity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // Each constructor nulls one field, so exactly one branch runs per click.
        if (insureShootPlateActivity != null) {
            insureShootPlateActivity.onGalleryTvClicked();
            return;
        }
        activity.onGalleryTvClicked();
    }
}
