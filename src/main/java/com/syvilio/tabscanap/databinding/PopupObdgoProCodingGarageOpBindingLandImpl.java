/*
 * Builds the binding by finding each view once with ViewDataBinding.mapBindings, then passes the
 * root LinearLayout and the edit and delete TextViews to the abstract parent. One dirty-flag word
 * records whether a rebind is pending. The constructor marks it dirty and schedules a rebind, and
 * executeBindings just resets it to zero, since no variables or observable fields are bound here.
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

public class PopupObdgoProCodingGarageOpBindingLandImpl extends PopupObdgoProCodingGarageOpBinding {
    /**
     * A nonzero value means a rebind is still pending; all access locks on this binding instance.
     */
    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdIndexes = sparseArray;
        // These are positions in the four-slot array from mapBindings, and slot 0 is reserved for
        // the layout root. The line view takes slot 2, but no field holds on to it.
        sparseArray.put(R.id.edit, 1);
        viewIdIndexes.put(R.id.line, 2);
        viewIdIndexes.put(R.id.delete, 3);
    }

    public PopupObdgoProCodingGarageOpBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }

    // Views are mapped once and then handed to the parent constructor
    private PopupObdgoProCodingGarageOpBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 feeds deleteText and index 1 feeds editText, as set in viewIdIndexes; changing
        // one without the other would swap the two views.
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id but keeps none of the values.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
