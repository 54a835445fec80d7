/*
 * Concrete binding for the landscape add-car layout, using the same fifteen-slot mapping as the
 * default variant. The constructor casts the mapped slots into the base fields, links the header
 * and add-garage includes, and invalidates everything. Each include reports changes through
 * onFieldChange into its own bit of mDirtyFlags, the header into 0x1 and the add-garage layout
 * into 0x2. executeBindings binds no expressions here; it resets the bits and then rebinds the
 * header followed by the add-garage include.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvilio.tabscana1.R;

public class ActA1GarageAddcarBindingLandImpl extends ActA1GarageAddcarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 for the root LinearLayout, 1 and 2 for the includes, 3 through 14 for
        // the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_normal_obdgo", "layout_a1_add_garage"},
            new int[] {1, 2},
            new int[] {com.syvilio.tabscana1.R.layout.layout_header_normal_obdgo, 
            com.syvilio.tabscana1.R.layout.layout_a1_add_garage});
        // The slot numbers given here are the indices the constructor casts from, so the two must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vin_lay, 3);
        sViewsWithIds.put(R.id.vin_layout, 4);
        sViewsWithIds.put(R.id.vin_edit, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.brand_lay, 7);
        sViewsWithIds.put(R.id.brand_edit, 8);
        sViewsWithIds.put(R.id.model_lay, 9);
        sViewsWithIds.put(R.id.model_edit, 10);
        sViewsWithIds.put(R.id.year_lay, 11);
        sViewsWithIds.put(R.id.year_edit, 12);
        sViewsWithIds.put(R.id.bottom_lay, 13);
        sViewsWithIds.put(R.id.sure_btn, 14);
    }

    public ActA1GarageAddcarBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, ActA1GarageAddcarBindingLandImpl.sIncludes, ActA1GarageAddcarBindingLandImpl.sViewsWithIds));
    }
    private ActA1GarageAddcarBindingLandImpl(DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // vinLayout takes slot 3 (R.id.vin_lay), whereas slot 4 (R.id.vin_layout) is taken below
        // as a FrameLayout.
        super(bindingComponent, root
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (LayoutA1AddGarageBinding) bindings[2]
            , (LayoutHeaderNormalObdgoBinding) bindings[1]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[14]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[11]
            );
        LinearLayout bottomLayout = (LinearLayout) bindings[13];
        FrameLayout vinFrame = (FrameLayout) bindings[4];
        setContainedBinding(this.addGarageLayout);
        setContainedBinding(this.headerLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the all-ones value from the field initializer to 0x4 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the layout's own bit, separate from 0x1 for the header and 0x2 for the
                // add-garage include.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        addGarageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as the flags, the header or the add-garage include show pending
        // work, checked in that order.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (addGarageLayout.hasPendingBindings()) {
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
        addGarageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The header is local field 0 and the add-garage include is 1, the two fields counted in
        // the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((LayoutHeaderNormalObdgoBinding) object, fieldId);
            case 1 :
                LayoutA1AddGarageBinding addGarage = (LayoutA1AddGarageBinding) object;
                return onChangeAddGarageLayout(fieldId);
        }
        return false;
    }
    public final boolean onChangeAddGarageLayout(int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: starting from 0x4 after invalidateAll, an add-garage change sets
                    // 0x6, and a header change on top of that gives 0x7.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LayoutHeaderNormalObdgoBinding HeaderLayout, int fieldId) {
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
            // Resetting first means the flags end at 0 unless an include flags a change during its
            // own rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
        executeBindingsOn(addGarageLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): addGarageLayout
        flag 2 (0x4L): null
        flag mapping end*/
}
