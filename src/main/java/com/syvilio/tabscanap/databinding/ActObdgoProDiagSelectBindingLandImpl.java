package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

/**
 * Binding for the Land variant of the select layout, with the headerBinding brought in as an included
 * layout rather than bound from a plain view.
 */
public class ActObdgoProDiagSelectBindingLandImpl extends ActObdgoProDiagSelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the included headerBinding and 2 to 6 the views with
        // ids. Each cast in the private constructor depends on these numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0 includes layout_header_normal_obdgo, and its binding is stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_header_normal_obdgo"},
            new int[] {1},
            new int[] {R.layout.layout_header_normal_obdgo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_list, 2);
        sViewsWithIds.put(R.id.multi_layout, 3);
        sViewsWithIds.put(R.id.multi_select, 4);
        sViewsWithIds.put(R.id.cancel_btn, 5);
        sViewsWithIds.put(R.id.define_btn, 6);
    }

    public ActObdgoProDiagSelectBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActObdgoProDiagSelectBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LayoutHeaderNormalObdgoBinding) bindings[1]
            , (LinearLayout) bindings[3]
            , (AppCompatCheckBox) bindings[4]
            , (RecyclerView) bindings[2]
            );
        // Registers the headerBinding so its changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.headerBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2. Any headerBinding bit set earlier is replaced,
                // because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The headerBinding is invalidated as well, so a full rebind here also rebinds the included
        // layout.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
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
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((LayoutHeaderNormalObdgoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) sets bit 0x1. Other field ids return false and leave
     * the flags as they are.
     */
    private boolean onChangeHeader(LayoutHeaderNormalObdgoBinding Header, int fieldId) {
        // field id 0 stands for "all properties"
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
            // This layout has no expressions of its own, so clearing the flags and flushing the
            // headerBinding is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
    // bit 0: headerBinding changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
