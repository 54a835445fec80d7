/*
 * Declares the data-binding type for item_obdgo_pro_expert_list with two TextViews, nameText and
 * valueText, which a concrete subclass fills in.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.syvilio.tabscana1.R;

public abstract class ItemObdgoProExpertListBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemObdgoProExpertListBinding(Object _bindingComponent, View _root, TextView nameText,
      TextView valueText) {
    // Passes a local field count of 0, so the binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemObdgoProExpertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.inflate returns the subclass the mapper registers for this layout.
    return DataBindingUtil.inflate(inflater, R.layout.item_obdgo_pro_expert_list, root, attachToRoot);
  }
}
