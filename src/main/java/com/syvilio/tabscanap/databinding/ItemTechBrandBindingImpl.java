/*
 * Binds an item row layout to typed view fields by slot index. The static table gives five view
 * ids slots 1 to 5, and mapBindings fills a six-slot array whose slot 0 is the root
 * LinearLayoutCompat. The private constructor casts chosen slots into the parent's fields. The
 * dirty flag starts with every bit set, becomes 1 after invalidateAll and 0 after executeBindings,
 * which writes no view.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvilio.tabscana1.R;

public class ItemTechBrandBindingImpl extends ItemTechBrandBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because mapBindings keeps slot 0 for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_tech_car_layout, 1);
        sViewsWithIds.put(R.id.item_tech_car_brand, 2);
        sViewsWithIds.put(R.id.item_tech_car_model, 3);
        sViewsWithIds.put(R.id.item_tech_free_trail, 4);
        sViewsWithIds.put(R.id.item_tech_car_pic, 5);
    }

    public ItemTechBrandBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 6 is the highest slot, 5, plus one, so the array holds slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemTechBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so slots arrive as 2, 1, 3, 5
        // rather than in ascending order.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[5]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The root's tag is cleared first, then this binding is stored on the root so the library
        // can find it from the view.
        setRootTag(root);
        // Schedules the first bind pass, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and bit 0 alone is enough.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same monitor the writers use, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the caller no rebind follows any field change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to 0 ends the pending state; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
