package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The submit view is taken by the constructor but not kept; only the root is exposed.
 */
public final class ActObdgoProRefundApplySuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActObdgoProRefundApplySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView submitView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
