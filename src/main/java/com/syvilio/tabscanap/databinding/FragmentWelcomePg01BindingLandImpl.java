/*
 * Landscape counterpart of the portrait welcome binding, with the same table, slot order and no
 * variables. mapBindings collects the root and three images from the view tree, and the
 * constructor casts them and passes them up. invalidateAll leaves one dirty bit, which
 * executeBindings clears without writing anything.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvilio.tabscana1.R;

/**
 * Landscape welcome page (layout-land): the same three images by id, no variables.
 */
public class FragmentWelcomePg01BindingLandImpl extends FragmentWelcomePg01Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1, 2 and 3; slot 0 is reserved for the root, which is why mapBindings
        // is sized 4 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_welcome_bg, 1);
        sViewsWithIds.put(R.id.iv_welcome_img, 2);
        sViewsWithIds.put(R.id.iv_welcome_text, 3);
    }

    public FragmentWelcomePg01BindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * A view under one of these ids that is not an ImageView makes its cast fail here.
     */
    private FragmentWelcomePg01BindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root, where DataBindingUtil.getBinding finds it
        // later.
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
        // True from construction until the first executeBindings, because invalidateAll leaves the
        // flag at 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
