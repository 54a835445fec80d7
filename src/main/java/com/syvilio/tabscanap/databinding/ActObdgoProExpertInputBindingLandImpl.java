/*
 * Binds the expert input layout with its header as an included layout carrying its own binding.
 * Construction maps five slots, registers the header as a contained binding and starts a full bind
 * that invalidates the header too. A header change arrives at onFieldChange as field 0 and sets
 * bit 0x1. executeBindings clears the flags and then runs the header's pending bindings.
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

public class ActObdgoProExpertInputBindingLandImpl extends ActObdgoProExpertInputBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root sits at slot 0, the included header at 1, and the three id views at 2 to 4. The
        // include belongs to the root, which is why setIncludes takes index 0.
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

    public ActObdgoProExpertInputBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActObdgoProExpertInputBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (LayoutHeaderNormalObdgoBinding) bindings[1]
            , (LinearLayout) bindings[3]
            );
        // Needs header already stored by super, and makes it local field 0. Header changes reach
        // onFieldChange only through this registration.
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
        // A full rebind of this binding would otherwise skip the header, since executeBindings
        // only runs work the header already has pending.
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
        // Reports pending work when only the header has some, even if this binding's flags are
        // zero.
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
        // The header follows the same lifecycle owner as this binding.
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
                    // Only the all-properties change, field id 0, marks bit 0x1. Returning true
                    // lets the base class schedule a rebind, and other ids are ignored.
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
        // Nothing of its own is bound, and the pass ends by running the header's pending bindings.
        executeBindingsOn(header);
    }
    // bit 0: header changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
