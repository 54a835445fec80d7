package com.syvilio.tabscanap.fragment.zq;

import android.view.ViewTreeObserver;

/**
 * One-shot listener that waits for the first layout, when view heights are known.
 */
public final class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final ZQMainFragment target;

  public HeaderLayoutListener(ZQMainFragment target) {
    this.target = target;
  }

  @Override
  public void onGlobalLayout() {
    // It removes itself first, so later layout passes do not recompute the range.
    target.headerImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    // The maximum scroll distance equals the header image height minus the title bar height. For
    // example, 600 minus 150 gives 450.
    target.headerScrollRange = target.headerImage.getHeight() - target.mHeaderContent.getHeight();
    // The scroll listener is attached only after the range is set, so onScrollY never divides
    // by an unset range.
    target.mObservableScrollView.setOnObservableScrollViewListener(target);
  }
}
