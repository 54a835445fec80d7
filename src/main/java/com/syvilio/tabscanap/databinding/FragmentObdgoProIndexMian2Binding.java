/*
 * Abstract base binding for the index main layout. It holds a banner, a RecyclerView, a swipe
 * refresh layout, and two nested bindings for the header and the empty state, all of which a
 * subclass supplies through the constructor.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.syvilio.tabscana1.R;

public abstract class FragmentObdgoProIndexMian2Binding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    @NonNull
    public final ConvenientBanner banner;
    @NonNull
    public final ItemObdgoProIndexFordExpertBinding emptyState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LayoutHeaderHomeObdgoBinding header;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentObdgoProIndexMian2Binding(Object _bindingComponent, View _root
        , ConvenientBanner banner
        , LayoutHeaderHomeObdgoBinding header
        , ItemObdgoProIndexFordExpertBinding emptyState
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
    ) {
        // 1 is the local field count, which reserves one slot for an observed field.
        super(_bindingComponent, _root, 1);
        this.banner = banner;
        // The constructor takes header before emptyState, the reverse of the field order, so a
        // subclass must pass its arguments in this order.
        this.header = header;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentObdgoProIndexMian2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false for attach return a detached tree, and DataBindingUtil chooses
        // the concrete class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_obdgo_pro_index_mian2, null, false);
    }
}
