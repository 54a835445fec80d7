/*
 * Gives typed access to the points screen's views. inflate loads the layout without a parent and
 * passes it to bind. bind looks up each required child by id, binds the two included layouts
 * through their own bind methods, and returns a holder of final references. If an id is absent,
 * the lookup stops there and throws a NullPointerException that names the missing resource.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilio.tabscana1.R;

public final class ActObdgoProPointsBinding implements ViewBinding {
    /**
     * The root is kept private and exposed through getRoot with its concrete LinearLayoutCompat
     * type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * This field is bound from the view with id header_obdgo, and that layout's children are
     * reached through the nested binding.
     */
    @NonNull
    public final LayoutHeaderPointObdgoBinding headerObdgo;

    @NonNull
    public final LayoutLoadingBinding layoutLoading;

    /**
     * groupSign is filled from id first_group, and groupTasks is filled from second_group.
     */
    @NonNull
    public final Group groupSign;

    @NonNull
    public final Group groupTasks;

    /**
     * rvTasks is filled from id points_recycler.
     */
    @NonNull
    public final RecyclerView rvTasks;

    /**
     * name holds the view with id title_text, and pointNum holds the one with subtitle_text.
     */
    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView pointNum;

    @NonNull
    public final AppCompatTextView rule;

    private ActObdgoProPointsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LayoutHeaderPointObdgoBinding headerObdgo, @NonNull LayoutLoadingBinding layoutLoading,
            @NonNull Group groupSign, @NonNull Group groupTasks, @NonNull RecyclerView rvTasks,
            @NonNull AppCompatTextView name, @NonNull AppCompatTextView pointNum, @NonNull AppCompatTextView rule) {
        this.rootView = rootView;
        this.headerObdgo = headerObdgo;
        this.layoutLoading = layoutLoading;
        this.groupSign = groupSign;
        this.groupTasks = groupTasks;
        this.rvTasks = rvTasks;
        this.name = name;
        this.pointNum = pointNum;
        this.rule = rule;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActObdgoProPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and attachToParent is false, so the root's layout_ attributes are not
        // turned into LayoutParams, and the caller has to add getRoot to a container itself.
        return bind(inflater.inflate(R.layout.act_obdgo_pro_points, null, false));
    }

    @NonNull
    public static ActObdgoProPointsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching. A break out of the block therefore
        // reports exactly the first id that was not found, and later ids are not checked.
        missingId: {
            id = R.id.header_obdgo;
            View headerObdgoView = ViewBindings.findChildViewById(rootView, id);
            if (headerObdgoView == null) {
                break missingId;
            }
            // The included layout is bound from its own root view, which was found just above.
            LayoutHeaderPointObdgoBinding headerObdgo = LayoutHeaderPointObdgoBinding.bind(headerObdgoView);

            id = R.id.layout_loading;
            View layoutLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoadingView == null) {
                break missingId;
            }
            LayoutLoadingBinding layoutLoading = LayoutLoadingBinding.bind(layoutLoadingView);

            id = R.id.first_group;
            Group groupSign = ViewBindings.findChildViewById(rootView, id);
            if (groupSign == null) {
                break missingId;
            }

            id = R.id.second_group;
            Group groupTasks = ViewBindings.findChildViewById(rootView, id);
            if (groupTasks == null) {
                break missingId;
            }

            id = R.id.points_recycler;
            RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
            if (rvTasks == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            AppCompatTextView pointNum = ViewBindings.findChildViewById(rootView, id);
            if (pointNum == null) {
                break missingId;
            }

            id = R.id.rule;
            AppCompatTextView rule = ViewBindings.findChildViewById(rootView, id);
            if (rule == null) {
                break missingId;
            }

            // The cast assumes the root passed in is a LinearLayoutCompat; any other root type
            // throws ClassCastException even when every child was found.
            return new ActObdgoProPointsBinding((LinearLayoutCompat) rootView, headerObdgo, layoutLoading,
                    groupSign, groupTasks, rvTasks, name, pointNum, rule);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
