/*
 * Binds the points schedule layout, which has no variables. mapBindings fills four slots, the
 * constructor unpacks the header binding, the refresh layout and the list, and each
 * executeBindings only clears the flags and rebinds the header. Header field changes set bit 0
 * through onFieldChange. invalidateAll sets bit 1 and invalidates the header. hasPendingBindings
 * checks this binding and the header.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActObdgoProPointsScheduleBindingImpl extends ActObdgoProPointsScheduleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: slot 0 is the root, slot 1 the included header, slot 2 the view
        // with id swipe, and slot 3 the view with id points_recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_header_normal_obdgo"}, new int[]{1}, new int[]{R.layout.layout_header_normal_obdgo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.points_recycler, 3);
    }

    private ActObdgoProPointsScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in order: slot 3 feeds pointsRecycler and slot 2 feeds
        // refreshLayout, which matches sViewsWithIds.
        super(bindingComponent, root
                , (LayoutHeaderNormalObdgoBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
        );
        // Makes the header a child of this binding so its changes and lifecycle follow this one.
        setContainedBinding(this.headerLayout);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // This has to run after the super call has set headerLayout, because invalidateAll
        // invalidates it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no variables, nothing apart from the header depends on the bits, so they are just
        // cleared.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(headerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included header's pending work counts as this binding's pending work.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this binding's lifecycle owner.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag: bit 0 header, bit 1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActObdgoProPointsScheduleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings builds the four-slot array that the private constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing leaves only the full-rebind bit set.
            mDirtyFlags = 0b10L;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0, the header per the flag comment, is the only one handled, and only its
        // field id 0 sets bit 0.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0b1L;
                changed = true;
            }
        }
        return changed;
    }

}
