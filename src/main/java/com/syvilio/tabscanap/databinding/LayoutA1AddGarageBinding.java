/*
 * Abstract binding for a garage entry row that holds a RelativeLayout and text views for name,
 * model and VIN. Subclasses supply these views from their own slot arrays.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutA1AddGarageBinding extends ViewDataBinding {
  @NonNull
  public final TextView model;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView vin;

  public LayoutA1AddGarageBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout, TextView model, TextView name, TextView vin) {
    // The 0 is the local field count, so this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.model = model;
    this.name = name;
    this.vin = vin;
  }
}
