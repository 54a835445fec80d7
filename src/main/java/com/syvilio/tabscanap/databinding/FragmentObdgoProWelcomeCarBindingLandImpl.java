/*
 * Binds an alternative welcome car layout whose ConstraintLayout root holds a title text, a
 * content text and the image, all found by id. Only the image is passed to the superclass field,
 * so callers see the same API as with the LinearLayout variant. Dirty tracking is a single flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvilio.tabscana1.R;

public class FragmentObdgoProWelcomeCarBindingLandImpl extends FragmentObdgoProWelcomeCarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_content, 1);
        sViewsWithIds.put(R.id.car_title, 2);
        // The image is at index 3 here, not 1, because the two text views take 1 and 2. The
        // constructor reads bindings[3].
        sViewsWithIds.put(R.id.image_welcome, 3);
    }

    public FragmentObdgoProWelcomeCarBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentObdgoProWelcomeCarBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the image, so the text views need no superclass change.
        super(root, (ImageView) bindings[3], bindingComponent);
        // the landscape layout's text views are typed but not kept as fields
        TextView carContent = (TextView) bindings[1];
        // The casts still check types, so a car_title view that is not a TextView throws here.
        TextView carTitle = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one binding pass follows construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: any prior flag value becomes exactly 0x1.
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
            // With no variables declared, every id is accepted and true is returned.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so false is returned for any input.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
