/*
 * Builds the select screen binding from seven slots, one of them the included header. It keeps
 * that header in step: invalidation, pending checks, the lifecycle owner and every executeBindings
 * pass all reach it too. There are no variables, so its own dirty bits only record a header change
 * (0x1) or a full rebind (0x2). The pass itself just clears those bits and runs the header.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActObdgoProDiagSelectBindingImpl extends ActObdgoProDiagSelectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one layout whose binding is stored in slot 1 and cast to the
        // header type in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_normal_obdgo"},
            new int[] {1},
            new int[] {com.syvilio.tabscana1.R.layout.layout_header_normal_obdgo});
        // Slots 2 to 6 are found by id; the 7 slots in total must match the count passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.select_list, 2);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.multi_layout, 3);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.multi_select, 4);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.cancel_btn, 5);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.define_btn, 6);
    }

    public ActObdgoProDiagSelectBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActObdgoProDiagSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the header under local field 0, the id that onFieldChange switches on. This
        // fills the single field slot the superclass reserved.
        setContainedBinding(this.headerBinding);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // The header has its own dirty state, so it is invalidated on its own call.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work counts here too, because executeBindings runs the header.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables; the value is ignored and every id is reported as set.
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included header the same owner as this binding.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field other than 0 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding HeaderBinding, int fieldId) {
        // Only field id 0, a change of the whole header binding, sets bit 0x1; other field ids
        // report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, since no view here depends on them. The
            // header pass runs no matter which bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
    // dirty flag: 0x1 header binding changed, 0x2 full rebind
    public  long  mDirtyFlags = 0xffffffffffffffffL;
}
