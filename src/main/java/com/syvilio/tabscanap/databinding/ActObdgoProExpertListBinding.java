/*
 * Holds the resolved views of a layout with two RecyclerViews, a button LinearLayout and two
 * nested bindings for an included header and an included search layout. Subclasses find these
 * views in the inflated tree and pass them to the constructor, which stores them in final fields.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActObdgoProExpertListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final RecyclerView expertBtns;

  @NonNull
  public final RecyclerView expertList;

  @NonNull
  public final LayoutHeaderNormalObdgoBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LayoutObdgoSearchBinding layoutSearch;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActObdgoProExpertListBinding(Object _bindingComponent, View _root,
      RecyclerView expertBtns, RecyclerView expertList, LayoutHeaderNormalObdgoBinding layoutHeader,
      LinearLayout layoutBtn, LayoutObdgoSearchBinding layoutSearch) {
    // Reserves two observed-field slots; the shown subclasses use slot 0 for layoutHeader and slot
    // 1 for layoutSearch.
    super(_bindingComponent, _root, 2);
    this.expertBtns = expertBtns;
    this.expertList = expertList;
    this.layoutHeader = layoutHeader;
    this.layoutBtn = layoutBtn;
    this.layoutSearch = layoutSearch;
  }
}
