/*
 * Holds the views of a tools screen: an included header binding and a RecyclerView named tools,
 * both assigned once by the constructor.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActObdgoProToolsBinding extends ViewDataBinding {
  public static final int ZERO;

  @NonNull
  public final LayoutHeaderNormalObdgoBinding header;

  @NonNull
  public final RecyclerView tools;

  static {
    ZERO = 0;
  }

  public ActObdgoProToolsBinding(Object _bindingComponent, View _root,
      LayoutHeaderNormalObdgoBinding header, RecyclerView tools) {
    // One observed-field slot, index 0, is reserved for the header.
    super(_bindingComponent, _root, 1);
    this.header = header;
    this.tools = tools;
  }
}
