/*
 * Holds the views of one consumption order row. inflate builds the row against an optional parent,
 * adds it when asked and passes it to bind. bind looks up eleven required children by id in a
 * fixed order and either returns a complete binding or throws on the first one missing. All fields
 * are final and are set only through the private constructor.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilio.tabscana1.R;

/**
 * View binding for one consumption order row: number, status, goods image and name, car, dates,
 * prices and the two action buttons.
 */
public final class ItemObdgoProConsumeBinding implements ViewBinding {
    /**
     * bind casts the row root to LinearLayout, so any other root type fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView no;

    @NonNull
    public final AppCompatTextView orderStatus;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView brand;

    @NonNull
    public final AppCompatTextView time;

    @NonNull
    public final AppCompatTextView points;

    @NonNull
    public final AppCompatTextView priceHint;

    @NonNull
    public final AppCompatTextView payActal;

    @NonNull
    public final AppCompatTextView btn2;

    @NonNull
    public final AppCompatTextView btn1;

    /**
     * Private, so rows are bound only through bind, after every child was found.
     */
    private ItemObdgoProConsumeBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView no,
            @NonNull AppCompatTextView orderStatus,
            @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView name,
            @NonNull AppCompatTextView brand,
            @NonNull AppCompatTextView time,
            @NonNull AppCompatTextView points,
            @NonNull AppCompatTextView priceHint,
            @NonNull AppCompatTextView payActal,
            @NonNull AppCompatTextView btn2,
            @NonNull AppCompatTextView btn1) {
        this.rootView = rootView;
        this.no = no;
        this.orderStatus = orderStatus;
        this.image = image;
        this.name = name;
        this.brand = brand;
        this.time = time;
        this.points = points;
        this.priceHint = priceHint;
        this.payActal = payActal;
        this.btn2 = btn2;
        this.btn1 = btn1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true requires a non-null parent, since the row is added to it with addView.
     */
    @NonNull
    public static ItemObdgoProConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters for the root, but false keeps the inflater from
        // attaching it; attaching happens just below, and only when asked.
        View root = inflater.inflate(R.layout.item_obdgo_pro_consume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same view is returned whether it was attached or not, so getRoot() is always the
        // row, never the parent.
        return bind(root);
    }

    @NonNull
    public static ItemObdgoProConsumeBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the error path, with id naming the view
        // that was not found.
        missingId: {
            // Lookups run from no to btn1; only the first missing id is reported, even when
            // several are absent.
            id = R.id.no;
            AppCompatTextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.order_status;
            AppCompatTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.brand;
            AppCompatTextView brand = ViewBindings.findChildViewById(rootView, id);
            if (brand == null) {
                break missingId;
            }

            id = R.id.time;
            AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.points;
            AppCompatTextView points = ViewBindings.findChildViewById(rootView, id);
            if (points == null) {
                break missingId;
            }

            id = R.id.price_hint;
            AppCompatTextView priceHint = ViewBindings.findChildViewById(rootView, id);
            if (priceHint == null) {
                break missingId;
            }

            id = R.id.pay_actal;
            AppCompatTextView payActal = ViewBindings.findChildViewById(rootView, id);
            if (payActal == null) {
                break missingId;
            }

            id = R.id.btn2;
            AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn1;
            AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded.
            return new ItemObdgoProConsumeBinding((LinearLayout) rootView, no, orderStatus, image, name, brand, time, points, priceHint, payActal, btn2, btn1);
        }
        // Example: a row without btn1 passes the first ten checks, breaks with id set to
        // R.id.btn1, and throws a message ending in id/btn1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
