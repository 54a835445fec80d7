/*
 * Concrete binding for the landscape variant of the disclaimers layout, with the same three-slot
 * mapping as the default one: root, header include and disclaimers text view. Construction maps
 * the tree, stores the two views and invalidates everything. The header reports changes through
 * onFieldChange into bit 0x1 of mDirtyFlags, and executeBindings resets the bits and rebinds only
 * the header, because this class binds no expressions itself. Reads and writes of mDirtyFlags are
 * guarded by the instance lock.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvilio.tabscana1.R;

public class ActA1DisclaimersBindingLandImpl extends ActA1DisclaimersBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root LinearLayoutCompat, slot 1 the header binding and slot 2 the text
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Records that the view at slot 0 contains the header include, whose binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_normal_obdgo"},
            new int[] {1},
            new int[] {com.syvilio.tabscana1.R.layout.layout_header_normal_obdgo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.disclaimers, 2);
    }

    public ActA1DisclaimersBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings traverses root a single time, filling the array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, ActA1DisclaimersBindingLandImpl.sIncludes, ActA1DisclaimersBindingLandImpl.sViewsWithIds));
    }
    private ActA1DisclaimersBindingLandImpl(DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(root
            , (AppCompatTextView) bindings[2]
            , (LayoutHeaderNormalObdgoBinding) bindings[1]
            , bindingComponent
            );
        // Makes the header a contained binding of this one.
        setContainedBinding(this.headerLayout);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every flag bit; invalidateAll reduces that
        // to 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header having pending bindings is enough on its own to return true.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the header, is observed here; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((LayoutHeaderNormalObdgoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LayoutHeaderNormalObdgoBinding HeaderLayout, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Because the flags are reset before the header runs, a change reported during
            // executeBindingsOn is kept for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
        flag mapping end*/
}
