/*
 * Holds the typed view fields of the act_obdgo_pro_acc_real_gps layout, and its static inflate
 * builds that layout through DataBindingUtil.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.simplecustom.AccRoundView;

public abstract class ActObdgoProAccRealGpsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set to 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView carRight;

  @NonNull
  public final LinearLayout headerBack;

  @NonNull
  public final LayoutStateAccBinding layoutState;

  @NonNull
  public final AccRoundView leftRound;

  @NonNull
  public final TextView toConnect;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueCenter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueLeft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueRight;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueSpeed;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActObdgoProAccRealGpsBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatImageView carRight,
      LinearLayout headerBack, LayoutStateAccBinding layoutState, AccRoundView leftRound,
      TextView toConnect, androidx.appcompat.widget.AppCompatTextView valueCenter,
      androidx.appcompat.widget.AppCompatTextView valueLeft,
      androidx.appcompat.widget.AppCompatTextView valueRight,
      androidx.appcompat.widget.AppCompatTextView valueSpeed) {
    // 1 is the number of observed local fields: the included layoutState binding, which subclasses
    // watch as local field id 0.
    super(_bindingComponent, _root, 1);
    this.carRight = carRight;
    this.headerBack = headerBack;
    this.layoutState = layoutState;
    this.leftRound = leftRound;
    this.toConnect = toConnect;
    this.valueCenter = valueCenter;
    this.valueLeft = valueLeft;
    this.valueRight = valueRight;
    this.valueSpeed = valueSpeed;
  }

  @NonNull
  public static ActObdgoProAccRealGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false leaves the inflated root unattached;
    // DataBindingUtil returns whichever binding it maps to this layout id, as this type.
    return DataBindingUtil.inflate(inflater, R.layout.act_obdgo_pro_acc_real_gps, null, false);
  }
}
