/*
 * Binds the app title bar layout through data binding, with no variables to bind. The constructor
 * maps the layout's views into an 11-slot array. It hands slot 0, a LinearLayout, to the
 * superclass and then marks the binding dirty. mDirtyFlags, guarded by synchronizing on this, is
 * what tracks pending work: invalidateAll sets a bit and requests a rebind, hasPendingBindings
 * reports whether any bit is set, and executeBindings only clears the flags because there is
 * nothing to write into the views.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvilio.tabscana1.R;

public class ViewAppTitleBarBindingImpl extends com.syvilio.tabscanap.databinding.ViewAppTitleBarBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slots run 1 to 10,
        // and slot 0 is kept for the root passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.app_title_bar_left_layout, 2);
        sViewsWithIds.put(R.id.app_title_bar_left_Image_view, 3);
        sViewsWithIds.put(R.id.app_title_bar_left_text_view, 4);
        sViewsWithIds.put(R.id.app_title_bar_center_layout, 5);
        sViewsWithIds.put(R.id.app_title_bar_center_title_text_view, 6);
        sViewsWithIds.put(R.id.app_title_bar_center_subtitle_text_view, 7);
        sViewsWithIds.put(R.id.app_title_bar_right_layout, 8);
        sViewsWithIds.put(R.id.app_title_bar_right_image_view, 9);
        sViewsWithIds.put(R.id.app_title_bar_right_text_view, 10);
    }

    public ViewAppTitleBarBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 is the array size: slot 0 plus the ten slots assigned in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ViewAppTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            );
        this.titleBarLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point,
        // and invalidateAll then replaces that with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until executeBindings resets
                // the flags to 0.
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
        // Stores nothing and reports success for every variable id.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
