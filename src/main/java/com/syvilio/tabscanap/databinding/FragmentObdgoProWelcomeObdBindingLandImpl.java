/*
 * Binds the landscape welcome layout, which has no variables. The static table maps the image id
 * to slot 1, and mapBindings fills the slots from the root. The private constructor hands the
 * image to the parent and then marks the binding dirty. executeBindings has nothing to write, so
 * it only clears the dirty flag.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvilio.tabscana1.R;

/**
 * Landscape welcome-OBD page (layout-land): the same image by id as the portrait one.
 */
public class FragmentObdgoProWelcomeObdBindingLandImpl extends FragmentObdgoProWelcomeObdBinding {

    /**
     * Built once per class and shared by every instance; only mapBindings reads it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the image and slot 0 is the root.
        sViewsWithIds.put(R.id.image_welcome, 1);
    }

    public FragmentObdgoProWelcomeObdBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots cover index 1, the highest one read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    /**
     * The image in slot 1 is cast to ImageView, so a view of another type under that id fails
     * here; slot 0 is the root, whose tag is cleared next.
     */
    private FragmentObdgoProWelcomeObdBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding finds it later.
        setRootTag(root);
        // This leaves bit 0x1 pending until executeBindings clears it.
        invalidateAll();
    }

    /**
     * Instance initializers run right after super returns, so the all-ones start value is already
     * in place when the constructor calls this and is replaced here by 1.
     */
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
            // With no variables, every id is accepted.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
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
