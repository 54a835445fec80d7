/*
 * Binds a RelativeLayout root with ten children, using the same id table and casts as the other
 * coding-2 binding. mapBindings returns eleven slots with the root at index 0, and the constructor
 * casts slots 1 to 10 to ImageView, LinearLayout or TextView before passing them to the abstract
 * parent. No variables or observed fields exist. The dirty flag is only set by invalidateAll and
 * reset by executeBindings, and no view is written during a rebind.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public class ItemObdgoProIndexCoding2BindingLandImpl extends ItemObdgoProIndexCoding2Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array index the constructor reads, from img at 1 to open at 10. The
        // size 11 passed to mapBindings must stay larger than the largest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.hot, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.price_layout, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.price_was, 6);
        sViewsWithIds.put(R.id.discount, 7);
        sViewsWithIds.put(R.id.test, 8);
        sViewsWithIds.put(R.id.free, 9);
        sViewsWithIds.put(R.id.open, 10);
    }

    public ItemObdgoProIndexCoding2BindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemObdgoProIndexCoding2BindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's parameter list: slot 7 (discount) goes first and slot 8 (test)
        // last. A cast that does not match the layout's actual view type throws ClassCastException
        // here.
        super(bindingComponent, root, (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[8]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the dirty bit and rebind request follow full setup.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
