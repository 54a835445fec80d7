/*
 * Abstract binding that exposes only the ConstraintLayout root of a dashboard chart layout.
 * Subclasses pass that root in from their slot arrays.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDashChartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutDashChartBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    // A local field count of 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
