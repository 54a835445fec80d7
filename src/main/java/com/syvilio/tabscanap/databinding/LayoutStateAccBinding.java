/*
 * Declares the abstract data binding for the state layout. It holds a LinearLayoutCompat container
 * and four AppCompatTextViews, all final and set once by a subclass constructor.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutStateAccBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat layoutState;
    @NonNull
    public final AppCompatTextView tvFirst;
    @NonNull
    public final AppCompatTextView tvSecond;
    @NonNull
    public final AppCompatTextView tvBtn;
    @NonNull
    public final AppCompatTextView tvStartBtn;

    public LayoutStateAccBinding(Object _bindingComponent, View _root
        , LinearLayoutCompat layoutState
        , AppCompatTextView tvFirst
        , AppCompatTextView tvSecond
        , AppCompatTextView tvBtn
        , AppCompatTextView tvStartBtn
    ) {
        // The 0 means no observed fields, so the base class sets up no field listeners.
        super(_bindingComponent, _root, 0);
        this.layoutState = layoutState;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvBtn = tvBtn;
        this.tvStartBtn = tvStartBtn;
    }
}
