/*
 * Holds the views of a screen made of an included header binding, a RecyclerView and a
 * SwipeRefreshLayout. Subclasses pull these views out of the mapped view array and pass them to
 * the constructor.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActObdgoProTestVersionBinding extends ViewDataBinding {
  public static final int ZERO;

  @NonNull
  public final LayoutHeaderNormalObdgoBinding header;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SwipeRefreshLayout swipe;

  static {
    ZERO = 0;
  }

  public ActObdgoProTestVersionBinding(Object _bindingComponent, View _root,
      LayoutHeaderNormalObdgoBinding header, RecyclerView recycle, SwipeRefreshLayout swipe) {
    // The 1 reserves one observed-field slot, index 0, which subclasses use for the header
    // binding.
    super(_bindingComponent, _root, 1);
    this.header = header;
    this.recycle = recycle;
    this.swipe = swipe;
  }
}
