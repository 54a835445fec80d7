/*
 * Holds the views and the presenter slot for the question-list screen; subclasses fill the views
 * from their bindings array and implement setPresenter.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import handler.ActionHandler;

public abstract class ActObdgoProQuestionListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View topViews;

  /**
   * Holds the click handler; the subclass setters write it and raise a change for variable id 2.
   */
  @Bindable
  public ActionHandler mPresenter;

  static {
    // With zero local fields, no observable object is watched for changes.
    LOCAL_FIELD_COUNT = 0;
  }

  public ActObdgoProQuestionListBinding(Object _bindingComponent, View _root, LinearLayout contentLayout,
      RecyclerView questionList, TextView titleView, View topViews) {
    // Passes 0 observable fields to match LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.questionList = questionList;
    this.titleView = titleView;
    this.topViews = topViews;
  }

  public abstract void setPresenter(@Nullable ActionHandler presenter);
}
