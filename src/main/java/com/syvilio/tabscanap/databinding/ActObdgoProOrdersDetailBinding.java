package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilio.tabscana1.R;

/**
 * Binding of the order detail layout: the refresh layout and the placeholder shown until the
 * detail loads.
 */
public final class ActObdgoProOrdersDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private ActObdgoProOrdersDetailBinding(@NonNull LinearLayout rootView, @NonNull View placeholderView,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.placeholderView = placeholderView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActObdgoProOrdersDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.placeholder_view;
            View placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new ActObdgoProOrdersDetailBinding((LinearLayout) rootView, placeholderView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
