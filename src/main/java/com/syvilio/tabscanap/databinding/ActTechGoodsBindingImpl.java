/*
 * Binds a layout whose LinearLayoutCompat root contains a title bar, a top view and a
 * RecyclerView, looked up by id. The title bar is wrapped in a HeaderObdgoProBinding when present.
 * There are no variables or observed fields, so the single dirty bit only tracks whether a rebind
 * is pending, and executeBindings just clears it.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

public class ActTechGoodsBindingImpl extends ActTechGoodsBinding {

    /**
     * Maps view ids to slots 1 to 3 of the mapBindings array; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * All bits set at first, so work is pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        ActTechGoodsBindingImpl.viewIdIndex.put(R.id.app_title_bar, 1);
        ActTechGoodsBindingImpl.viewIdIndex.put(R.id.top_views, 2);
        ActTechGoodsBindingImpl.viewIdIndex.put(R.id.list, 3);
    }

    public ActTechGoodsBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Four slots: the root plus the three registered ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts)null, ActTechGoodsBindingImpl.viewIdIndex));
    }

    private ActTechGoodsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view);
        HeaderObdgoProBinding topViews;
        RecyclerView recyclerView;

        // The title bar is bound only when it exists in this layout, otherwise the header stays
        // null.
        if (mapBindings[1] != null) {
            topViews = HeaderObdgoProBinding.bind((View)mapBindings[1]);
        } else {
            topViews = null;
        }
        recyclerView = (RecyclerView)mapBindings[3];
        View view2 = (View)mapBindings[2];
        ((LinearLayoutCompat) mapBindings[0]).setTag((Object)null);
        // Stores the binding on the root view so it can be found later.
        this.setRootTag(view);
        // Marks the binding dirty and schedules its first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used here.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object object) {
        // Claims every variable id as set but ignores the value.
        return true;
    }
}
