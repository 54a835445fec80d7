/*
 * Abstract base for a payment-choice screen binding. It holds the header include, four clickable
 * rows with their radio buttons, the price, hint and amount texts, and the bindable mModel that
 * the subclass's setModel updates.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.action.CheckActionListener;

public abstract class ActObdgoProPayWayBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  /**
   * Read by ActObdgoProPayWayBindingImpl.executeBindings to attach click listeners; while it is
   * null, the clickable views get no listener.
   */
  @Bindable
  public CheckActionListener mModel;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final AppCompatRadioButton alipayRadio;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final AppCompatRadioButton cardRadio;

  @NonNull
  public final LayoutHeaderNormalObdgoBinding header;

  @NonNull
  public final LinearLayout paypalLayout;

  @NonNull
  public final AppCompatRadioButton paypalRadio;

  @NonNull
  public final TextView timeHint;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final AppCompatRadioButton wechatRadio;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ActObdgoProPayWayBinding(Object _bindingComponent, View _root,
      LinearLayout alipayLayout, AppCompatRadioButton alipayRadio, LinearLayout cardLayout,
      AppCompatRadioButton cardRadio, LayoutHeaderNormalObdgoBinding header,
      LinearLayout paypalLayout, AppCompatRadioButton paypalRadio, TextView timeHint,
      TextView payAmount, TextView totalPrice, LinearLayout wechatLayout,
      AppCompatRadioButton wechatRadio) {
    // 1 reserves one observable local field, which the subclass uses for the header.
    super(_bindingComponent, _root, 1);
    this.alipayLayout = alipayLayout;
    this.alipayRadio = alipayRadio;
    this.cardLayout = cardLayout;
    this.cardRadio = cardRadio;
    this.header = header;
    this.paypalLayout = paypalLayout;
    this.paypalRadio = paypalRadio;
    this.timeHint = timeHint;
    this.payAmount = payAmount;
    this.totalPrice = totalPrice;
    this.wechatLayout = wechatLayout;
    this.wechatRadio = wechatRadio;
  }

  /**
   * ActObdgoProPayWayBindingImpl stores the listener, marks it dirty and requests a rebind, so the
   * change takes effect on the next binding pass.
   */
  public abstract void setModel(@Nullable CheckActionListener model);
}
