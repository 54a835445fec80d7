/*
 * Declares the binding for the fragment_obdgo_pro_report_mian layout. It holds eight view
 * references, two of them nested bindings for the included empty and header layouts, set once by
 * the constructor and exposed as public final fields. inflate builds an instance through
 * DataBindingUtil without a parent view.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvilio.tabscana1.R;

public abstract class FragmentObdgoProReportMianBinding extends ViewDataBinding {
    /**
     * Fixed at 0 in the static block and not read within this class.
     */
    public static final int RESERVED;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LayoutEmptyObdgoProBinding emptyLayout;
    @NonNull
    public final LayoutHeaderHomeObdgoBinding headerLayout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    static {
        RESERVED = 0;
    }

    public FragmentObdgoProReportMianBinding(Object _bindingComponent, View _root
        , TextView titleText
        , LinearLayout contentLayout
        , LayoutEmptyObdgoProBinding emptyLayout
        , LayoutHeaderHomeObdgoBinding headerLayout
        , LinearLayout listLayout
        , TextView countText
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        // 2 is the number of local observable fields the base class tracks for this binding.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentObdgoProReportMianBinding inflate(@NonNull LayoutInflater inflater) {
        // The binding is not attached to a parent, so the caller must add its root to a view
        // hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_obdgo_pro_report_mian, null, false);
    }
}
