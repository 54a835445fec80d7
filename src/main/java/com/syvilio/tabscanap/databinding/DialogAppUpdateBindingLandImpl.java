/*
 * Mirrors DialogAppUpdateBindingImpl in its id table, slot count and casts, giving a second
 * concrete class for the same base type. The public constructor maps the views into seven slots
 * and the private one hands them to the base. Afterwards only the dirty flag changes:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.syvilio.tabscanap.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAppUpdateBindingLandImpl extends DialogAppUpdateBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.rel1, 1);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.update_title, 2);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.up_version, 3);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.up_msg, 4);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.exit, 5);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.up_btn, 6);
    }
    public long mDirtyFlags = -1L;

    public DialogAppUpdateBindingLandImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    // Takes the views mapped once by the public constructor
    private DialogAppUpdateBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so bindings[5]
        // comes first. A cast that does not match a view's real class throws ClassCastException
        // here.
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
        // Runs after the flag is written, so the scheduled pass finds work pending; it is kept
        // outside the synchronized block.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns the comparison from inside the lock, so the read uses the same monitor that
            // invalidateAll and executeBindings write under.
            return mDirtyFlags != 0;
        }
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
