/*
 * Declares the question screen's view fields and its bindable slots. The views are title, back and
 * close views, a divider and a ViewPager2. The bindable slots include a LifecycleView and an
 * ActionHandler that the implementation turns into click listeners. The super call passes zero
 * observed fields, so no field change reaches onFieldChange.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.callback.LifecycleView;
import viewmodel.QuestionViewModel;

import handler.ActionHandler;

public abstract class ActObdgoProQuestionBinding extends ViewDataBinding {

    public static final int ROOT_ID = 0;

    @NonNull
    public final TextView closeText;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    public LifecycleView viewModel;

    @Bindable
    public ActionHandler presenter;

    @Bindable
    protected QuestionViewModel mViewModel;

    /**
     * The parameters title, header and exit are stored as titleText, backLayout and closeText.
     */
    public ActObdgoProQuestionBinding(Object _bindingComponent, View _root, TextView title, LinearLayout header, TextView exit, View divider, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.titleText = title;
        this.backLayout = header;
        this.closeText = exit;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    public abstract void setPresenter(@Nullable ActionHandler Presenter);

}
