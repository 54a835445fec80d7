/*
 * Holds nineteen resolved views of a screen with two ProgressImageView meters, their value and
 * unit texts, several summary texts, and message and header containers. The constructor only
 * stores them. inflate asks DataBindingUtil for the concrete binding of the matching layout
 * resource.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.ProgressImageView;
import com.syvilio.tabscanap.widget.simplecustom.CustomValueTextView;

public abstract class ActObdgoProFuelConsumptionBinding extends ViewDataBinding {
  /**
   * Static final without an initializer, so it is not a compile-time constant; readers load it
   * from the class after the static block sets it to 0.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatTextView centerTime;

  @NonNull
  public final AppCompatTextView fuelAvg;

  @NonNull
  public final AppCompatTextView fuelSpeed;

  @NonNull
  public final AppCompatTextView fuelTime;

  @NonNull
  public final AppCompatTextView fuelWay;

  @NonNull
  public final LinearLayout headerBack;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ProgressImageView meterLeft;

  @NonNull
  public final ProgressImageView meterRight;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView toConnect;

  @NonNull
  public final AppCompatTextView unitLeft;

  @NonNull
  public final AppCompatTextView unitRight;

  @NonNull
  public final CustomValueTextView valueLeft;

  @NonNull
  public final AppCompatTextView valueLeftBottom;

  @NonNull
  public final CustomValueTextView valueRight;

  @NonNull
  public final AppCompatTextView valueRightBottom;

  @NonNull
  public final LinearLayout vciLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters arrive in alphabetical field order. Callers must pass each view in the matching
   * position, because several share the AppCompatTextView type and a swap would still compile.
   */
  public ActObdgoProFuelConsumptionBinding(Object _bindingComponent, View _root,
      AppCompatTextView centerTime, AppCompatTextView fuelAvg,
      AppCompatTextView fuelSpeed, AppCompatTextView fuelTime, AppCompatTextView fuelWay,
      LinearLayout headerBack, TextView hint, ProgressImageView meterLeft,
      ProgressImageView meterRight, LinearLayout msgLayout, TextView progress, TextView toConnect,
      AppCompatTextView unitLeft, AppCompatTextView unitRight, CustomValueTextView valueLeft,
      AppCompatTextView valueLeftBottom, CustomValueTextView valueRight,
      AppCompatTextView valueRightBottom, LinearLayout vciLayout) {
    // Zero observed-field slots, so nothing in this binding is watched for property changes.
    super(_bindingComponent, _root, 0);
    this.centerTime = centerTime;
    this.fuelAvg = fuelAvg;
    this.fuelSpeed = fuelSpeed;
    this.fuelTime = fuelTime;
    this.fuelWay = fuelWay;
    this.headerBack = headerBack;
    this.hint = hint;
    this.meterLeft = meterLeft;
    this.meterRight = meterRight;
    this.msgLayout = msgLayout;
    this.progress = progress;
    this.toConnect = toConnect;
    this.unitLeft = unitLeft;
    this.unitRight = unitRight;
    this.valueLeft = valueLeft;
    this.valueLeftBottom = valueLeftBottom;
    this.valueRight = valueRight;
    this.valueRightBottom = valueRightBottom;
    this.vciLayout = vciLayout;
  }

  @NonNull
  public static ActObdgoProFuelConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag return an unattached root without parent layout
    // params; the caller must add binding.getRoot() to a container itself.
    return DataBindingUtil.inflate(inflater, R.layout.act_obdgo_pro_fuel_consumption, null, false);
  }
}
