/*
 * Concrete binding for the system row, with no variables or observed fields. mapBindings fills a
 * three-slot array: the root goes in slot 0, and the name and state TextViews go in slots 1 and 2.
 * The private constructor passes all three to the parent. invalidateAll sets bit 0 of dirtyFlags
 * and requests a rebind, and executeBindings clears the flags without writing to any view.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public class ItemSystemDiagBindingImpl extends ItemSystemDiagBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_system_diag_sys_name, 1);
        sViewsWithIds.put(R.id.item_system_diag_sys_state, 2);
    }

    public ItemSystemDiagBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root is not listed in sViewsWithIds; the constructor reads it from slot 0 of the
        // returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSystemDiagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as the rootLayout field, so the field and the root view are the same
        // object.
        super(bindingComponent, root, (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        // Clears the plain view tag of rootLayout, which is the root itself. setRootTag then
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and its value ignored, since this class stores no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flag is cleared under the same monitor that invalidateAll and hasPendingBindings use
        // when they write and read it.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
