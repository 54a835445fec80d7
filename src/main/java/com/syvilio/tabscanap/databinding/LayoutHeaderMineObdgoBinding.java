/*
 * Declares the view fields and two bindable click handlers shared by the Mine header bindings.
 * Subclasses fill the view fields through the constructor and implement the two setters, which
 * store a handler and schedule a rebind.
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

import com.syvilio.tabscanap.widget.simplecustom.ShapeImageView;

import handler.ClickHandler;

abstract public class LayoutHeaderMineObdgoBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Nullable because one subclass passes null here, while the other passes its root
   * ConstraintLayout.
   */
  @Nullable
  public final ConstraintLayout rootLayout;
  @NonNull
  public final LinearLayout leftContainer;
  @NonNull
  public final LinearLayout rightContainer;
  @NonNull
  public final ShapeImageView avatarImage;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final TextView titleText;
  @Bindable
  public ClickHandler primaryHandler;

  @Bindable
  public ClickHandler secondaryHandler;

  public LayoutHeaderMineObdgoBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
        LinearLayout leftContainer, LinearLayout rightContainer, ShapeImageView avatarImage, ImageView iconImage,
        TextView titleText) {
    // Passes 0 as the observed-field count, so no observable fields are tracked and the handlers
    // change only through the setters.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public abstract void setPrimaryHandler(@Nullable ClickHandler primaryHandler);

  public abstract void setSecondaryHandler(@Nullable ClickHandler secondaryHandler);

}
