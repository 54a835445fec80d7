package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base for the portrait and land input-row bindings, holding three edit fields and a name label.
 */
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

  /**
   * The arguments are stored in the order given, so the subclasses must pass the edits before
   * nameText.
   */
  public ItemObdgoProExpertInputBinding(Object _bindingComponent, View _root,
      AppCompatEditText edit1, AppCompatEditText edit2, AppCompatEditText edit3,
      AppCompatTextView nameText) {
    // The 0 means no observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.nameText = nameText;
  }
}
