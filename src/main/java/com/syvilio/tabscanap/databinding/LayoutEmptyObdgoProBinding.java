/*
 * Abstract binding for an empty-state layout with a ConstraintLayout root, title and hint text
 * views, and a text view labelled for login. The constructor stores each view as a final field for
 * subclasses to fill.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmptyObdgoProBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView toLogin;

  public LayoutEmptyObdgoProBinding(Object _bindingComponent, View _root,
      TextView emptyHint, TextView emptyTitle, ConstraintLayout rootLayout, TextView toLogin) {
    // The 0 local fields means nothing here is observed for changes.
    super(_bindingComponent, _root, 0);
    this.emptyHint = emptyHint;
    this.emptyTitle = emptyTitle;
    this.rootLayout = rootLayout;
    this.toLogin = toLogin;
  }
}
