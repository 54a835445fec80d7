/*
 * Binds the item_obdgo_points_sign layout, whose root must be a RelativeLayout, to four typed
 * child views. inflate creates the tree and always routes it through bind. bind finds each child
 * by ID in a fixed order and builds the binding only when every one is present; otherwise it
 * throws a NullPointerException naming the first absent ID.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilio.tabscana1.R;

/**
 * Holds the views of one sign-in day: the day and points texts plus the left and right connectors.
 */
public final class ItemObdgoPointsSignBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView signDay;

    @NonNull
    public final TextView signAdd;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    private ItemObdgoPointsSignBinding(@NonNull RelativeLayout rootView, @NonNull TextView signDay,
            @NonNull TextView signAdd, @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.signDay = signDay;
        this.signAdd = signAdd;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemObdgoPointsSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached so that the returned view is the item root rather than
        // parent; when attachToParent is true, the root is added by hand, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_obdgo_points_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemObdgoPointsSignBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup so that breaking out leaves it on the missing view.
        // signDay is read from title_text, signAdd from value_text, view1 from divider_top and
        // view2 from divider_bottom.
        missingId: {
            id = R.id.title_text;
            TextView signDay = ViewBindings.findChildViewById(rootView, id);
            if (signDay == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView signAdd = ViewBindings.findChildViewById(rootView, id);
            if (signAdd == null) {
                break missingId;
            }

            id = R.id.divider_top;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.divider_bottom;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            return new ItemObdgoPointsSignBinding((RelativeLayout) rootView, signDay, signAdd, view1, view2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
