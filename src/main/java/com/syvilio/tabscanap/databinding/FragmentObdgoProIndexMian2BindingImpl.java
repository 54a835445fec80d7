/*
 * Binds a layout whose parts are mapped into seven indexed slots, with an included header binding
 * and no variables of its own. After the constructor maps the slots, links the header and queues a
 * first bind, mDirtyFlags tracks pending work: 0x1 when the header reports a change, 0x2 for a
 * full rebind. executeBindings clears those flags and then runs only the header's bindings, so the
 * header does all the bind work.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

public class FragmentObdgoProIndexMian2BindingImpl extends FragmentObdgoProIndexMian2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, holds one include, the header layout, whose binding goes to index 3 of
        // a 7-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_home_obdgo"},
            new int[] {3},
            new int[] {com.syvilio.tabscana1.R.layout.layout_header_home_obdgo});
        // Views with ids but no expressions, each mapped to a fixed array index, e.g. the swipe
        // layout to index 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.layout_ford_expert, 2);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.swipe, 4);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.banner, 5);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.recycle, 6);
    }

    /**
     * All bits are set so the binding reads as pending until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentObdgoProIndexMian2BindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentObdgoProIndexMian2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[5]
            , (com.syvilio.tabscanap.databinding.LayoutHeaderHomeObdgoBinding) bindings[3]
            // the ford expert item is optional in this layout
            , bindings[2] != null ? new ItemObdgoProIndexFordExpertBinding((LinearLayoutCompat) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Links the header so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.header);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, since its bindings only run through executeBindingsOn
        // below.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here; the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.syvilio.tabscanap.databinding.LayoutHeaderHomeObdgoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.syvilio.tabscanap.databinding.LayoutHeaderHomeObdgoBinding Header, int fieldId) {
        // field id 0 stands for every property of the header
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
            // The flags are cleared under the lock before the header runs, so a header change
            // arriving mid-bind leaves fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
}
