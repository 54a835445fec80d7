/*
 * Holds typed references to every view of the order detail screen, each found once by id so
 * callers avoid repeated lookups. inflate builds the layout with no parent and hands it to bind.
 * bind checks each required id in a fixed order and either returns a complete binding or throws on
 * the first id it cannot find. The header is wrapped in its own nested binding, while the other
 * fields are plain views. All fields are final and are set only by the private constructor.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilio.tabscana1.R;

/**
 * Binding of the order detail layout: the header, the refresh layout with the order's number, pay
 * countdown and action buttons, and the placeholder shown until the detail loads.
 */
public final class ActObdgoProOrdersDetailBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the passed view to LinearLayout, so a root of any other type
     * fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding built from the header's included view, giving access to the header's own
     * children.
     */
    @NonNull
    public final LayoutHeaderNormalObdgoBinding headerObdgo;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView orderNumberText;

    @NonNull
    public final TextView payCountdownText;

    @NonNull
    public final TextView payButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView refundButton;

    /**
     * Private, so instances come only from bind, which has already made sure every argument was
     * found and is non-null.
     */
    private ActObdgoProOrdersDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutHeaderNormalObdgoBinding headerObdgo, @NonNull View placeholderView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView orderNumberText,
            @NonNull TextView payCountdownText, @NonNull TextView payButton, @NonNull TextView cancelButton,
            @NonNull TextView refundButton) {
        this.rootView = rootView;
        this.headerObdgo = headerObdgo;
        this.placeholderView = placeholderView;
        this.refreshLayout = refreshLayout;
        this.orderNumberText = orderNumberText;
        this.payCountdownText = payCountdownText;
        this.payButton = payButton;
        this.cancelButton = cancelButton;
        this.refundButton = refundButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActObdgoProOrdersDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must place getRoot() into a
        // window or container itself.
        return bind(inflater.inflate(R.layout.act_obdgo_pro_orders_detail, null, false));
    }

    @NonNull
    public static ActObdgoProOrdersDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out of this labeled block on failure, which skips the constructor
        // call and falls through to the error path below with id still holding the failed lookup.
        missingId: {
            // id is assigned before every lookup so that, on failure, it names exactly the view
            // that was missing.
            id = R.id.header_obdgo;
            View headerObdgoView = ViewBindings.findChildViewById(rootView, id);
            if (headerObdgoView == null) {
                break missingId;
            }
            // Built as soon as its view is found, before any of the later ids are checked.
            LayoutHeaderNormalObdgoBinding headerObdgo = LayoutHeaderNormalObdgoBinding.bind(headerObdgoView);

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

            id = R.id.order_number_text;
            TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
            if (orderNumberText == null) {
                break missingId;
            }

            id = R.id.pay_countdown_text;
            TextView payCountdownText = ViewBindings.findChildViewById(rootView, id);
            if (payCountdownText == null) {
                break missingId;
            }

            id = R.id.pay_button;
            TextView payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.refund_button;
            TextView refundButton = ViewBindings.findChildViewById(rootView, id);
            if (refundButton == null) {
                break missingId;
            }

            return new ActObdgoProOrdersDetailBinding((LinearLayout) rootView, headerObdgo, placeholderView,
                    refreshLayout, orderNumberText, payCountdownText, payButton, cancelButton, refundButton);
        }
        // getResourceName gives the full "package:id/name" form. For example, a missing pay button
        // yields a message ending in id/pay_button, since id was last set at that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
