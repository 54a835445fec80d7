package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Forwards a debounced click on the gallery button to the activity.
 */
public final class GalleryClickListener extends DebouncedClickListener {
  public final InsureShootPlateActivity activity;

  public GalleryClickListener(InsureShootPlateActivity activity) {
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    activity.onGalleryTvClicked();
  }
}
