/*
 * Binds the points rule layout, which has no variables. It maps the root, an included normal
 * header and one RecyclerView, and each pass only clears the dirty bits and rebinds the header.
 * Header changes come in through onFieldChange as bit 0. invalidateAll sets bit 1 and also
 * invalidates the header. hasPendingBindings reports work from this binding or from the header.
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

public class ActObdgoProPointsRuleBindingImpl extends ActObdgoProPointsRuleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots: slot 0 is the root, slot 1 the included header binding, and slot
        // 2 the view with id recycle, which becomes pointsRecycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_header_normal_obdgo"}, new int[]{1}, new int[]{R.layout.layout_header_normal_obdgo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle, 2);
    }

    private ActObdgoProPointsRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LayoutHeaderNormalObdgoBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // Links the header to this binding as its child, so the header's changes and lifecycle
        // follow this one.
        setContainedBinding(this.headerLayout);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the super call has assigned headerLayout, which invalidateAll uses.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No bit selects any work of its own here, so the flags are simply reset before the header
        // is rebound.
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
        // Pending work in the header alone is enough for this binding to report true.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so it observes on this screen's lifecycle.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag: bit 0 header, bit 1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActObdgoProPointsRuleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a three-slot array from the include and id tables for the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed, by the full-rebind bit.
            mDirtyFlags = 0b10L;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the header per the flag comment, is handled, and only its field id 0
        // sets bit 0.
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
