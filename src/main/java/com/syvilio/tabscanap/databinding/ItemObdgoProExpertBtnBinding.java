/*
 * Declares the data-binding type for item_obdgo_pro_expert_btn and exposes one TextView as button;
 * rebinding is left to the concrete subclasses in this package.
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

public abstract class ItemObdgoProExpertBtnBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView button;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemObdgoProExpertBtnBinding(Object _bindingComponent, View _root, TextView button) {
    // The trailing 0 is the local field count, so this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

  @NonNull
  public static ItemObdgoProExpertBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.inflate returns whichever concrete subclass the data-binding mapper
    // registers for this layout, so the instance is not constructed here.
    return DataBindingUtil.inflate(inflater, R.layout.item_obdgo_pro_expert_btn, root, attachToRoot);
  }
}
