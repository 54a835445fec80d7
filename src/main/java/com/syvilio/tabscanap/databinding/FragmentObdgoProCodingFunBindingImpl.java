/*
 * Concrete binding for the default coding function layout, with no variables or expressions bound.
 * The constructor maps six slots, passes slots 4 and 5 to the base class, clears the root tag and
 * schedules one pass. executeBindings only clears the dirty flag, so hasPendingBindings turns
 * false after that pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

public class FragmentObdgoProCodingFunBindingImpl extends FragmentObdgoProCodingFunBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    static {
        // Slots 1 to 3 are located but no field keeps them. Only slots 4 and 5 reach the base
        // class, and slot 0 is the root.
        sViewsWithIds.put(R.id.scroll_top, 1);
        sViewsWithIds.put(R.id.fun_layout, 2);
        sViewsWithIds.put(R.id.coding_line5, 3);
        sViewsWithIds.put(R.id.coding_detail_name, 4);
        sViewsWithIds.put(R.id.fun_detail_list, 5);
    }

    public FragmentObdgoProCodingFunBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentObdgoProCodingFunBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because nothing here is bound beyond the first pass.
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
        // Accepts any id and reports it as set, though nothing is stored.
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
            // No views are updated, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
