/*
 * Declares the views of a diagnosis display screen as final fields that a subclass constructor
 * hands in, plus one bindable actions listener. The constructor passes 0 local fields to
 * ViewDataBinding, so nothing here is observed. The listener reaches the views only through a
 * subclass's setDiagActions and its binding pass.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.DialogActionListener;

public abstract class ActObdgoProDispDiagBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below and not read anywhere in this class.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final HeaderObdgoProBinding header;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final TextView primaryBtn;

    @NonNull
    public final TextView secondaryBtn;

    @NonNull
    public final RecyclerView systemList;

    @NonNull
    public final TextView planText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView sysNameText;

    @NonNull
    public final View topView;

    /**
     * Holds the listener last passed to setDiagActions and is null until then. A null value leaves
     * the buttons with no click handlers in the subclass.
     */
    @Bindable
    public DialogActionListener mDiagActions;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActObdgoProDispDiagBinding(Object _bindingComponent, View _root, HeaderObdgoProBinding header, LinearLayout progressLayout, TextView primaryBtn, TextView secondaryBtn, RecyclerView systemList, TextView planText, ProgressBar progressBar, TextView sysNameText, View topView) {
        // Zero local fields means this binding registers no observable objects, so field-change
        // callbacks have nothing to route.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.progressLayout = progressLayout;
        this.primaryBtn = primaryBtn;
        this.secondaryBtn = secondaryBtn;
        this.systemList = systemList;
        this.planText = planText;
        this.progressBar = progressBar;
        this.sysNameText = sysNameText;
        this.topView = topView;
    }

    public abstract void setDiagActions(@Nullable DialogActionListener diagActions);
}
