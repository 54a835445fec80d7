/*
 * Declares the data-binding type for a single radio-button item, exposing radioBtn as a final
 * field and a static inflate that lets DataBindingUtil choose and build the concrete subclass.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public abstract class ItemDialogObdgoProExpertSelectBinding extends ViewDataBinding {

  /**
   * No observable local fields are tracked, matching the 0 passed to the super constructor.
   */
  public static final int localFieldCount = 0;
  @NonNull
  public final AppCompatRadioButton radioBtn;

  public ItemDialogObdgoProExpertSelectBinding(Object _bindingComponent, View _root,
      AppCompatRadioButton radioBtn) {
    super(_bindingComponent, _root, 0);
    this.radioBtn = radioBtn;
  }

  @NonNull
  public static ItemDialogObdgoProExpertSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns whatever binding DataBindingUtil maps to this layout id; root may be null only when
    // attachToRoot is false.
    return DataBindingUtil.inflate(inflater, R.layout.item_dialog_obdgo_pro_expert_select, root, attachToRoot);
  }
}
