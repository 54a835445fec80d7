/*
 * Declares the data-binding type for item_obdgo_pro_expert_input, which exposes three edit fields
 * and a name label; two subclasses map these views from different root layouts.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.syvilio.tabscana1.R;

public abstract class ItemObdgoProExpertInputBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatEditText edit1;

  @NonNull
  public final AppCompatEditText edit2;

  @NonNull
  public final AppCompatEditText edit3;

  @NonNull
  public final AppCompatTextView nameText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemObdgoProExpertInputBinding(Object _bindingComponent, View _root,
      AppCompatEditText edit1, AppCompatEditText edit2, AppCompatEditText edit3,
      AppCompatTextView nameText) {
    // A local field count of 0 means no observable fields are tracked, which matches the
    // subclasses' onFieldChange returning false.
    super(_bindingComponent, _root, 0);
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemObdgoProExpertInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The data-binding mapper for this layout picks the concrete subclass that is returned; this
    // method does not choose it.
    return DataBindingUtil.inflate(inflater, R.layout.item_obdgo_pro_expert_input, root, attachToRoot);
  }
}
