/*
 * Declares the view fields and two bindable handlers of the normal header, titleAction and
 * menuHandler. It also provides a bind helper that binds an existing view to
 * layout_header_normal_obdgo using the default DataBindingComponent.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

import handler.ActionHandler;
import handler.ClickHandler;

abstract public class LayoutHeaderNormalObdgoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout leftContainer;
  @NonNull
  public final LinearLayout rightContainer;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView titleText;
  @Bindable
  public ActionHandler titleAction;

  @Bindable
  public ClickHandler menuHandler;

  public LayoutHeaderNormalObdgoBinding(Object _bindingComponent, View _root, LinearLayout leftContainer,
        LinearLayout rightContainer, ImageView iconImage, View divider, TextView titleText) {
    // Zero observed fields, so the handlers change only through the abstract setters.
    super(_bindingComponent, _root, 0);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.iconImage = iconImage;
    this.divider = divider;
    this.titleText = titleText;
  }

  public abstract void setTitleAction(@Nullable ActionHandler titleAction);

  public abstract void setMenuHandler(@Nullable ClickHandler menuHandler);

  /**
   * The layout id passed here tells the library which binding to build for the view, and the
   * result is cast to this type.
   */
  public static LayoutHeaderNormalObdgoBinding bind(@NonNull View view) {
    return (LayoutHeaderNormalObdgoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.layout_header_normal_obdgo);
  }
}
