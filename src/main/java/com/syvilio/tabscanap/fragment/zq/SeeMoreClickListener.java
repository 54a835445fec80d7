/*
 * Debounced click handler that forwards a click on its view to the fragment's seeMore method,
 * passing the clicked view along.
 */
package com.syvilio.tabscanap.fragment.zq;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SeeMoreClickListener extends DebouncingOnClickListener {
  private final ZQMainFragment target;

  public SeeMoreClickListener(ZQMainFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.seeMore(p0);
  }
}
