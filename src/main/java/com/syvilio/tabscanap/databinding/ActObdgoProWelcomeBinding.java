/*
 * Holds the views of a paged welcome screen: a ViewPager2, a page indicator and two text views
 * named skip and start, all assigned once by the constructor.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvilio.tabscanap.widget.indicator.PageIndicatorView;

public abstract class ActObdgoProWelcomeBinding extends ViewDataBinding {
  public static final int ZERO;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView start;

  static {
    ZERO = 0;
  }

  public ActObdgoProWelcomeBinding(Object _bindingComponent, View _root,
      PageIndicatorView pageIndicator, ViewPager2 pager, TextView skip,
      TextView start) {
    // The 0 means no observed-field slots, so this binding never reacts to field changes on
    // observable objects.
    super(_bindingComponent, _root, 0);
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.skip = skip;
    this.start = start;
  }
}
