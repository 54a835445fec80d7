/*
 * Concrete binding for a layout whose root is a LinearLayout holding one TextView, with no
 * variables or observed fields. mapBindings fills a two-slot array using the id table, and the
 * private constructor passes slot 1 to the parent as typeName. invalidateAll sets a single dirty
 * bit before requesting a rebind. executeBindings only clears that bit, so rebinding changes
 * nothing on screen.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public class ItemObdgoProFaqTypeBindingImpl extends ItemObdgoProFaqTypeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_name, 1);
    }

    public ItemObdgoProFaqTypeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array size 2 must exceed every slot index in sViewsWithIds: slot 0 is the root and
        // slot 1 is type_name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemObdgoProFaqTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be found from the view. The
        // plain tag on the root LinearLayout was cleared just before this call.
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
        // Any variable id is accepted and its value ignored, because nothing here stores
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
