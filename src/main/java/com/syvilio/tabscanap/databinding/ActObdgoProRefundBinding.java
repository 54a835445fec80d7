package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views for one inflated refund layout; all references are fixed at construction.
 */
public final class ActObdgoProRefundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountView;

  /**
   * This is a nested binding for an included header, not a view.
   */
  @NonNull
  public final LayoutHeaderNormalObdgoBinding headerLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView reasonView;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final AppCompatTextView tipView;

  @NonNull
  public final AppCompatEditText reasonInput;

  @NonNull
  public final RecyclerView refundList;

  /**
   * Each argument is stored as given; callers must pass non-null views of the matching layout.
   */
  public ActObdgoProRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountView, @NonNull LayoutHeaderNormalObdgoBinding headerLayout,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView dateView,
      @NonNull AppCompatTextView priceView, @NonNull AppCompatTextView reasonView,
      @NonNull AppCompatTextView statusView, @NonNull AppCompatTextView tipView,
      @NonNull AppCompatEditText reasonInput, @NonNull RecyclerView refundList) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.dateView = dateView;
    this.priceView = priceView;
    this.reasonView = reasonView;
    this.statusView = statusView;
    this.tipView = tipView;
    this.reasonInput = reasonInput;
    this.refundList = refundList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The constraint layout passed in is the root of this layout.
    return rootView;
  }
}
