/*
 * Binds the dashboard chart layout. The static table gives twelve view ids (nine values, a unit, a
 * point and a value view) slots 1 to 12. mapBindings fills a thirteen-slot array, but only slot 0,
 * the ConstraintLayout root, reaches the parent. The dirty flag goes from all bits set, to 1 after
 * invalidateAll, to 0 after executeBindings, which writes no view.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvilio.tabscana1.R;

public class LayoutDashChartBindingImpl extends LayoutDashChartBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 1 because mapBindings places the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dash_value1, 1);
        sViewsWithIds.put(R.id.dash_value2, 2);
        sViewsWithIds.put(R.id.dash_value3, 3);
        sViewsWithIds.put(R.id.dash_value4, 4);
        sViewsWithIds.put(R.id.dash_value5, 5);
        sViewsWithIds.put(R.id.dash_value6, 6);
        sViewsWithIds.put(R.id.dash_value7, 7);
        sViewsWithIds.put(R.id.dash_value8, 8);
        sViewsWithIds.put(R.id.dash_value9, 9);
        sViewsWithIds.put(R.id.dash_unit, 10);
        sViewsWithIds.put(R.id.dash_point, 11);
        sViewsWithIds.put(R.id.dash_value, 12);
    }

    public LayoutDashChartBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 13 is the highest slot, 12, plus one; a smaller size would leave no slot for
        // dash_value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private LayoutDashChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 0 is cast and passed on, matching the parent's single view parameter.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            );
        // The root is rootLayout here, so clearing its tag makes room for setRootTag to store this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value signals pending work to hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same monitor used by invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; no view depends on data here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
