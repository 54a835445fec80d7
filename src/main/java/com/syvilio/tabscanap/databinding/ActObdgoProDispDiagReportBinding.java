/*
 * Declares the views of a diagnosis report screen as final fields set by a subclass constructor: a
 * header binding, four lists, a scroll container and a top view. It holds no bindable variables.
 * It passes 0 local fields to ViewDataBinding, so it observes nothing.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActObdgoProDispDiagReportBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final HeaderObdgoProBinding header;

    @NonNull
    public final RecyclerView detectionInfoList;

    @NonNull
    public final RecyclerView carInfoList;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView systemList;

    @NonNull
    public final RecyclerView troubleList;

    @NonNull
    public final View topView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActObdgoProDispDiagReportBinding(Object _bindingComponent, View _root, HeaderObdgoProBinding header, RecyclerView detectionInfoList, RecyclerView carInfoList, NestedScrollView scrollView, RecyclerView systemList, RecyclerView troubleList, View topView) {
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.detectionInfoList = detectionInfoList;
        this.carInfoList = carInfoList;
        this.scrollView = scrollView;
        this.systemList = systemList;
        this.troubleList = troubleList;
        this.topView = topView;
    }
}
