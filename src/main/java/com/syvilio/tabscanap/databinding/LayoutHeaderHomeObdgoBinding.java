/*
 * Abstract binding for a header layout with title and subtitle texts, back and menu icons, a
 * divider, a container and a ConstraintLayout root. It also carries two bindable variables: a
 * ClickHandler for actions and an ActionHandler for state. The getters read the m-prefixed fields
 * directly, while the setters are abstract, so a subclass decides how a new handler is stored and
 * which views rebind.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import handler.ActionHandler;
import handler.ClickHandler;

public abstract class LayoutHeaderHomeObdgoBinding extends ViewDataBinding {
  @Bindable
  public ClickHandler mHeaderAction;

  @Bindable
  public ActionHandler mHeaderState;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field declaration order, so subclasses must pass views in
   * exactly this order.
   */
  public LayoutHeaderHomeObdgoBinding(Object _bindingComponent, View _root,
      TextView titleText, LinearLayout containerLayout, ConstraintLayout rootLayout,
      ImageView backIcon, ImageView menuIcon, TextView subtitleText, View dividerView) {
    // A local field count of 0 means neither handler is observed as a field.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }

  @Nullable
  public ClickHandler getHeaderAction() {
    return mHeaderAction;
  }

  /**
   * getHeaderAction reads mHeaderAction, so an implementation must write that field or the getter
   * returns the old value.
   */
  public abstract void setHeaderAction(@Nullable ClickHandler headerAction);

  @Nullable
  public ActionHandler getHeaderState() {
    return mHeaderState;
  }

  /**
   * Likewise, getHeaderState reads mHeaderState, which an implementation is expected to update.
   */
  public abstract void setHeaderState(@Nullable ActionHandler headerState);
}
