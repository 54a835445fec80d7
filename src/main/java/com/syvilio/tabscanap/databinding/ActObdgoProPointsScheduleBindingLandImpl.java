/*
 * Binds the landscape points schedule layout, which holds no variables. A four-slot array from
 * mapBindings yields the header binding, the refresh layout and the list. Each executeBindings
 * resets the flags and rebinds the header. onFieldChange marks header changes as bit 0.
 * invalidateAll sets bit 1 and cascades to the header. hasPendingBindings looks at both.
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

public class ActObdgoProPointsScheduleBindingLandImpl extends ActObdgoProPointsScheduleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the included header, slot 2 the view with id swipe, and slot
        // 3 the view with id points_recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_header_normal_obdgo"}, new int[]{1}, new int[]{R.layout.layout_header_normal_obdgo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.points_recycler, 3);
    }

    private ActObdgoProPointsScheduleBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // pointsRecycler comes from slot 3 and refreshLayout from slot 2, following the order in
        // sViewsWithIds, not the parameter order.
        super(bindingComponent, root
                , (LayoutHeaderNormalObdgoBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
        );
        // Attaches the header as a child binding so header updates and lifecycle pass through this
        // binding.
        setContainedBinding(this.headerLayout);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Placed after the super call because invalidateAll needs headerLayout to be set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view here depends on the flags, so they are reset without any checks.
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
        // Work still pending in the header makes this method return true.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes on the same lifecycle owner as this binding.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag: bit 0 header, bit 1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActObdgoProPointsScheduleBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings builds four slots from the include and id tables for the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites earlier bits, leaving only the full-rebind bit.
            mDirtyFlags = 0b10L;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is handled, the header per the flag comment, and only its field id 0
        // marks bit 0.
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
