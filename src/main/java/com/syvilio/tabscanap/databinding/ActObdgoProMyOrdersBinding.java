package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvilio.tabscanap.widget.hardcustom.AutoLoadRecyclerView;

/**
 * A plain view binding with no dirty tracking or rebind cycle. The fields are fixed at
 * construction.
 */
public final class ActObdgoProMyOrdersBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LayoutHeaderNormalObdgoBinding header;

    @NonNull
    public final AutoLoadRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The header is the included layout's own binding, not a raw View, so callers reach its views
     * through it.
     */
    public ActObdgoProMyOrdersBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutHeaderNormalObdgoBinding header,
            @NonNull AutoLoadRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
