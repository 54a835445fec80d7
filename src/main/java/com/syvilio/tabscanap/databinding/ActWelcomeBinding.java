/*
 * Declares the abstract data-binding base for the welcome layout. It holds the page indicator,
 * next-page image, go-home text and ViewPager2 that a subclass constructor supplies. inflate goes
 * through DataBindingUtil, which resolves the concrete subclass that builds the binding.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.indicator.PageIndicatorView;

public abstract class ActWelcomeBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final ImageView nextPage;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final ViewPager2 viewpager;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ActWelcomeBinding(Object _bindingComponent, View _root,
      PageIndicatorView indicator, ImageView nextPage, TextView tvGoHome, ViewPager2 viewpager) {
    // The final 0 matches LOCAL_FIELD_COUNT: no observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.indicator = indicator;
    this.nextPage = nextPage;
    this.tvGoHome = tvGoHome;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place the returned root itself.
    return DataBindingUtil.inflate(inflater, R.layout.act_welcome, null, false);
  }
}
