/*
 * Sets up the data-binding class for a dialog layout with a TextView at dialog_title, a
 * RecyclerView at expert_select and a TextView at btn_single. The layout binds no variables. The
 * constructor has mapBindings fill an object array, hands the typed views to the superclass and
 * then requests the first bind. Dirty state lives in mDirtyFlags, guarded by the instance lock.
 * executeBindings only clears it, so a bind updates no views.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public class DialogObdgoProExpertSelectBindingLandImpl extends DialogObdgoProExpertSelectBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.dialog_title, 1);
        viewIdToIndex.put(R.id.expert_select, 2);
        viewIdToIndex.put(R.id.btn_single, 3);
    }

    public DialogObdgoProExpertSelectBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots are used. Slot 0 holds the root LinearLayout, which is not in viewIdToIndex,
        // and slots 1 to 3 hold the ids listed in it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }
    private DialogObdgoProExpertSelectBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1, so hasPendingBindings reports true until
        // the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so any check made before invalidateAll runs sees pending work.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: invalidate all
    */
}
