/*
 * Binds the empty-state layout variant with the same slot layout. The root ConstraintLayout is
 * slot 0, and the center view, title, hint and login text are slots 1 to 4 of a five-slot array.
 * Slots 3, 2, 0 and 4 go to the parent in its parameter order. The dirty flag moves from all bits
 * set, to 1 on invalidateAll, to 0 on executeBindings.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvilio.tabscana1.R;

public class LayoutEmptyObdgoProBindingLandImpl extends LayoutEmptyObdgoProBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Entries start at 1 because mapBindings uses slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center, 1);
        sViewsWithIds.put(R.id.empty_title, 2);
        sViewsWithIds.put(R.id.empty_hint, 3);
        sViewsWithIds.put(R.id.to_login, 4);
    }

    public LayoutEmptyObdgoProBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutEmptyObdgoProBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive as 3, 2, 0, 4 to follow the parent's order of hint, title, root, login.
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // The root is rootLayout, so its tag is cleared before setRootTag stores this binding on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone flags a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while the flag is nonzero; the read shares the writers' monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps neither the id nor the value and reports true.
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
            // Only resets the flag, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
