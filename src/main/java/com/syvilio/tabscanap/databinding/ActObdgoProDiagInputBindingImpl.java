/*
 * Fills the diag input binding from five view slots and has no variables or expressions, so its
 * rebind cycle only clears the dirty flag. The header is built by calling bind on its view
 * directly, not through an include list.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActObdgoProDiagInputBindingImpl extends ActObdgoProDiagInputBinding  {

    /**
     * Slot 0 is the root, whose tag the constructor clears; slots 1 to 4 are found by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.app_title_bar, 1);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.top_views, 2);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.inputsRV, 3);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.buttonsRV, 4);
    }

    public ActObdgoProDiagInputBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 5 slots cover indexes 0 to 4, and null is passed because there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActObdgoProDiagInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed to HeaderObdgoProBinding.bind when that view was found; otherwise null
        // is passed for the header.
        super(bindingComponent, root
            , (((bindings[1]) != null) ? com.syvilio.tabscanap.databinding.HeaderObdgoProBinding.bind((android.view.View) bindings[1]) : null)
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there is no variable to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables; the value is ignored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings reports false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long  mDirtyFlags = 0xffffffffffffffffL;
}
