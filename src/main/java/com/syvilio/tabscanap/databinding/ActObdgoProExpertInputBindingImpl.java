/*
 * Binds the expert input layout, whose header is an included layout with its own binding. The
 * constructor maps five slots, registers the header as a contained binding and schedules a full
 * bind that also invalidates the header. Header changes set bit 0x1 through onFieldChange.
 * executeBindings clears the flags and runs the header's pending work.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

public class ActObdgoProExpertInputBindingImpl extends ActObdgoProExpertInputBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the header include at 1 and three id views at 2 to 4. The
        // include is declared under the root, slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_header_normal_obdgo"},
            new int[] {1},
            new int[] {R.layout.layout_header_normal_obdgo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expert_input, 2);
        sViewsWithIds.put(R.id.layout_btn, 3);
        sViewsWithIds.put(R.id.expert_btns, 4);
    }

    public ActObdgoProExpertInputBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActObdgoProExpertInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (LayoutHeaderNormalObdgoBinding) bindings[1]
            , (LinearLayout) bindings[3]
            );
        // Hooks the header into local field 0, the one slot the base constructor reserved. Without
        // it, onFieldChange would never hear from the header.
        setContainedBinding(this.header);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this the header would keep stale values on a full rebind, because
        // executeBindings only runs the header's own pending work.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header bind counts as pending here even when this binding's own flags are
        // clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((LayoutHeaderNormalObdgoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderNormalObdgoBinding Header, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0x1, and returning true lets the base class request a rebind.
                    // Other field ids return false and mark nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding sets no views itself, so the header's pending bindings are run from here.
        executeBindingsOn(header);
    }
    // bit 0: header changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
