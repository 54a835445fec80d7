/*
 * Declares the views of an expert input screen as final fields set by a subclass constructor: two
 * lists, a button row and an included header binding. The constructor passes 1 local field to
 * ViewDataBinding, which is the slot a subclass uses to observe that header.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActObdgoProExpertInputBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block and not read here.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final RecyclerView expertBtnList;

    @NonNull
    public final RecyclerView expertInputList;

    @NonNull
    public final LayoutHeaderNormalObdgoBinding header;

    @NonNull
    public final LinearLayout buttonLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActObdgoProExpertInputBinding(Object _bindingComponent, View _root, RecyclerView expertBtnList, RecyclerView expertInputList, LayoutHeaderNormalObdgoBinding header, LinearLayout buttonLayout) {
        super(_bindingComponent, _root, 1);
        this.expertBtnList = expertBtnList;
        this.expertInputList = expertInputList;
        this.header = header;
        this.buttonLayout = buttonLayout;
    }
}
