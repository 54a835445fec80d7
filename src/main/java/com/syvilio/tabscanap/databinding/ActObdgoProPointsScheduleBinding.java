/*
 * Holds the points schedule screen's views: an included normal header binding, a RecyclerView and
 * a SmartRefreshLayout. The super call passes one observed-field slot, and the implementations
 * handle that slot as local field 0.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActObdgoProPointsScheduleBinding extends ViewDataBinding {

    public static final int ROOT_ID = 0;

    @NonNull
    public final LayoutHeaderNormalObdgoBinding headerLayout;

    @NonNull
    public final RecyclerView pointsRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public ActObdgoProPointsScheduleBinding(Object _bindingComponent, View _root, LayoutHeaderNormalObdgoBinding headerLayout, RecyclerView pointsRecycler, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 1);
        this.headerLayout = headerLayout;
        this.pointsRecycler = pointsRecycler;
        this.refreshLayout = refreshLayout;
    }

}
