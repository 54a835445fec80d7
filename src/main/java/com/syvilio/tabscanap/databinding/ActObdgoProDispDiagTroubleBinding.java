/*
 * Declares the views of a screen with a header, a list, a no-data panel and a clean button as
 * final fields set by a subclass constructor. It also holds one bindable clean-action listener.
 * The constructor passes 0 local fields to ViewDataBinding. The listener is set through the
 * abstract setTroubleActions, which a subclass implements to wire it to the button.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.CleanActionListener;

public abstract class ActObdgoProDispDiagTroubleBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final HeaderObdgoProBinding header;

    @NonNull
    public final TextView oneKeyCleanBtn;

    @NonNull
    public final RecyclerView troubleList;

    @NonNull
    public final LinearLayoutCompat listLayout;

    @NonNull
    public final LinearLayoutCompat noDataLayout;

    @NonNull
    public final View topView;

    /**
     * Null until setTroubleActions is called, and a null value leaves the clean button without a
     * click handler.
     */
    @Bindable
    public CleanActionListener mTroubleActions;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActObdgoProDispDiagTroubleBinding(Object _bindingComponent, View _root, HeaderObdgoProBinding header, TextView oneKeyCleanBtn, RecyclerView troubleList, LinearLayoutCompat listLayout, LinearLayoutCompat noDataLayout, View topView) {
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.oneKeyCleanBtn = oneKeyCleanBtn;
        this.troubleList = troubleList;
        this.listLayout = listLayout;
        this.noDataLayout = noDataLayout;
        this.topView = topView;
    }

    public abstract void setTroubleActions(@Nullable CleanActionListener troubleActions);
}
