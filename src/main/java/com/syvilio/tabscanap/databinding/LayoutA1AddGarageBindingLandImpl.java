/*
 * Binds a variant of the garage row whose root is a LinearLayout at slot 0. The RelativeLayout
 * with id garage_item sits at slot 1, and the edit button, name, model and VIN sit at slots 2 to
 * 5. The constructor passes slots 1, 4, 3 and 5 to the parent, so rootLayout here is not the root
 * view. The dirty flag lifecycle is all bits, then 1, then 0.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvilio.tabscana1.R;

public class LayoutA1AddGarageBindingLandImpl extends LayoutA1AddGarageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root LinearLayout, so the table starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.garage_item, 1);
        sViewsWithIds.put(R.id.edit_btn, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.model, 4);
        sViewsWithIds.put(R.id.vin, 5);
    }

    public LayoutA1AddGarageBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutA1AddGarageBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout receives slot 1, the garage_item RelativeLayout, while the root LinearLayout
        // stays at slot 0.
        super(bindingComponent, root
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the real root, the LinearLayout, with this binding after its tag was cleared.
        setRootTag(root);
        // Marks a rebind as pending and asks for it to be scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone means a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending whenever the flag is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted and discarded.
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
            // Only clears the flag, because no views depend on variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
