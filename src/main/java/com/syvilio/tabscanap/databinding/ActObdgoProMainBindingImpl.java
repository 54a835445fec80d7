/*
 * Finds the main layout's FragmentTabHost in slot 4 and passes it to ActObdgoProMainBinding. The
 * layout has no variables or expressions, so rebinding only sets and clears bit 0 of mDirtyFlags.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvilio.tabscana1.R;

public class ActObdgoProMainBindingImpl extends ActObdgoProMainBinding  {

    /**
     * Slots 1 to 4 come from view ids, slot 0 is the RelativeLayout root, and only slot 4 is
     * handed to the base.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_content, 1);
        sViewsWithIds.put(R.id.botView, 2);
        sViewsWithIds.put(butterknife.R.id.line3, 3);
        sViewsWithIds.put(R.id.tabs, 4);
    }
    public long mDirtyFlags = -1L;


public ActObdgoProMainBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
        // Five slots, one for each index from 0 to 4 in the table above.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 5, null, sViewsWithIds));
    }


    private ActObdgoProMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.fragment.app.FragmentTabHost) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set here, and by the constructor through invalidateAll; executeBindings returns
                // it to 0.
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
            // There are no expressions to evaluate, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
