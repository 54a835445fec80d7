package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Photo filter dialog binding that keeps only its LinearLayout root as a field.
 */
public final class DialogA1PhotoFilterBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogA1PhotoFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView batchView,
      @NonNull TextView dateView, @NonNull TextView systemView, @NonNull TextView vinView) {
    // Only the root is stored; the four text views are accepted but not kept.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root passed to the constructor.
    return rootView;
  }
}
