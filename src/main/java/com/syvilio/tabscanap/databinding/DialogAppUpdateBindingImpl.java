/*
 * Binds the update dialog layout to typed view references: the public constructor maps the
 * inflated view tree once into a seven-slot array, and the private one casts those slots into the
 * base class's fields. After that, a single dirty flag tracks whether a binding pass is pending.
 * No variables or observable fields are bound, so executeBindings only clears that flag.
 */
package com.syvilio.tabscanap.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAppUpdateBindingImpl extends DialogAppUpdateBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots 1 to 6 in the array that mapBindings fills; slot
        // 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.rel1, 1);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.update_title, 2);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.up_version, 3);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.up_msg, 4);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.exit, 5);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.up_btn, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 0x1, and
     * executeBindings drops it to 0.
     */
    public long mDirtyFlags = -1L;

    public DialogAppUpdateBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 7 is one slot for the root plus the six ids above, so every index in
        // sViewsWithIds must stay below 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    // Takes the views mapped once by the public constructor
    private DialogAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        android.widget.RelativeLayout relativeLayout = (android.widget.RelativeLayout) bindings[1];
        updateLayout.setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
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
}
