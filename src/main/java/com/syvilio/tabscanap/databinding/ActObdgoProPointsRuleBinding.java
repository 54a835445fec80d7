/*
 * Holds the points rule screen's included header binding and its RecyclerView. The super call
 * passes one observed-field slot, and the implementation handles that slot as local field 0.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActObdgoProPointsRuleBinding extends ViewDataBinding {

    public static final int ROOT_ID = 0;

    @NonNull
    public final LayoutHeaderNormalObdgoBinding headerLayout;

    @NonNull
    public final RecyclerView pointsRecycler;

    public ActObdgoProPointsRuleBinding(Object _bindingComponent, View _root, LayoutHeaderNormalObdgoBinding headerLayout, RecyclerView pointsRecycler) {
        super(_bindingComponent, _root, 1);
        this.headerLayout = headerLayout;
        this.pointsRecycler = pointsRecycler;
    }

}
