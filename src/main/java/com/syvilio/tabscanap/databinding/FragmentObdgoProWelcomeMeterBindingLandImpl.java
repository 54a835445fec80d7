/*
 * Binds a welcome meter layout whose ConstraintLayout root holds a title text, a content text and
 * the image, all located by id. The constructor casts each slot but passes only the image to the
 * superclass, so the text views have no fields. Dirty tracking is the same single flag, set by
 * invalidateAll and cleared by executeBindings.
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

public class FragmentObdgoProWelcomeMeterBindingLandImpl extends FragmentObdgoProWelcomeMeterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meter_content, 1);
        sViewsWithIds.put(R.id.meter_title, 2);
        // The image is at index 3, after meter_content at 1 and meter_title at 2, and the
        // constructor reads bindings[3] to match.
        sViewsWithIds.put(R.id.image_welcome, 3);
    }

    public FragmentObdgoProWelcomeMeterBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots in all: the root and three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentObdgoProWelcomeMeterBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the image reaches the superclass, so its public field is populated as in the
        // LinearLayout variant.
        super(root, (ImageView) bindings[3], bindingComponent);
        // the landscape layout's text views are typed but not kept as fields
        TextView meterContent = (TextView) bindings[1];
        // A view at meter_title that is not a TextView would make this cast throw.
        TextView meterTitle = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag so the binding starts with one pending pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any previous value of the flag is overwritten with 0x1.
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
            // No variables are declared, so true is returned for every id and the value is
            // discarded.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
