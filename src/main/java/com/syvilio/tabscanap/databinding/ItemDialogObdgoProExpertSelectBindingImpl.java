/*
 * Concrete binding for the radio-button item. The public constructor maps the view tree into a
 * two-slot array, hands slot 1 to the parent as radioBtn, tags the root, then marks the binding
 * dirty and requests a rebind. With no variables or observable fields, executeBindings has nothing
 * to write and only clears the dirty flags under the instance lock.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;

import com.syvilio.tabscana1.R;

public class ItemDialogObdgoProExpertSelectBindingImpl extends ItemDialogObdgoProExpertSelectBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.radio_btn to slot 1 of the bindings array; slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_btn, 1);
    }

    public ItemDialogObdgoProExpertSelectBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot count 2 covers the root plus radioBtn; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemDialogObdgoProExpertSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatRadioButton) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock so hasPendingBindings reports true until executeBindings
                // zeroes it.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
