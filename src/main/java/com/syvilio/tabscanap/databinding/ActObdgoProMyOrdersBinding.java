/*
 * Finds the header, the auto-loading list and the swipe-refresh container of layout
 * act_obdgo_pro_my_orders by id, and packages them with the LinearLayout root. inflate creates the
 * view tree without a parent and passes it to bind. bind looks up each required view in turn and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.AutoLoadRecyclerView;

/**
 * A plain view binding with no dirty tracking or rebind cycle. The fields are fixed at
 * construction; the header is the included layout's own binding.
 */
public final class ActObdgoProMyOrdersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutHeaderNormalObdgoBinding headerObdgo;

    @NonNull
    public final AutoLoadRecyclerView rvOrders;

    @NonNull
    public final SwipeRefreshLayout swipe;

    private ActObdgoProMyOrdersBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutHeaderNormalObdgoBinding headerObdgo, @NonNull AutoLoadRecyclerView rvOrders,
            @NonNull SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.headerObdgo = headerObdgo;
        this.rvOrders = rvOrders;
        this.swipe = swipe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActObdgoProMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned view is detached and its root
        // layout parameters are not resolved against a parent; the caller must attach getRoot()
        // itself.
        return bind(inflater.inflate(R.layout.act_obdgo_pro_my_orders, null, false));
    }

    @NonNull
    public static ActObdgoProMyOrdersBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup break out while id still holds the id that was
        // missing.
        missingId: {
            id = R.id.header;
            View headerObdgoView = ViewBindings.findChildViewById(rootView, id);
            if (headerObdgoView == null) {
                break missingId;
            }
            // The header is wrapped in its own binding before the remaining lookups, so a later
            // missing view throws away that binding.
            LayoutHeaderNormalObdgoBinding headerObdgo = LayoutHeaderNormalObdgoBinding.bind(headerObdgoView);

            id = R.id.recycler_view;
            AutoLoadRecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
            if (rvOrders == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
            if (swipe == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException here instead of the error below.
            return new ActObdgoProMyOrdersBinding((LinearLayout) rootView, headerObdgo, rvOrders, swipe);
        }
        // Example: if recycler_view is absent, id equals R.id.recycler_view at the break, and the
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
