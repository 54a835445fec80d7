/*
 * Builds the nickname screen binding, with an included header layout whose binding is nested
 * inside this one. mapBindings uses sIncludes to bind the header into slot 1, and the constructor
 * registers it with setContainedBinding. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on the header as well as on this binding. A
 * whole-header change reported through onFieldChange sets bit 0, so a pass becomes pending.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvilio.tabscana1.R;

public class ActObdgoProNicknameChangeBindingImpl extends ActObdgoProNicknameChangeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The include entry says the view at index 0 contains the header layout, and
        // its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_normal_obdgo"},
            new int[] {1},
            new int[] {R.layout.layout_header_normal_obdgo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_views, 2);
        sViewsWithIds.put(R.id.name_layout, 3);
        sViewsWithIds.put(R.id.nick_del, 4);
        sViewsWithIds.put(R.id.nick_input, 5);
        sViewsWithIds.put(R.id.edt_line_view1, 6);
        sViewsWithIds.put(R.id.nick_sure, 7);
    }
    // bit 0: header changed, bit 1: full rebind
    public long mDirtyFlags = -1L;


public ActObdgoProNicknameChangeBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 8, sIncludes, sViewsWithIds));
    }


    private ActObdgoProNicknameChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Registers the header as a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.header);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The header is invalidated too, so both refresh in
                // the same pass.
                mDirtyFlags = 0x2L;
        }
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
        // The header's pending work counts as this binding's, so a caller that waits for no
        // pending bindings also waits for the header.
        if (header.hasPendingBindings()) {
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
        // Passes the owner on, so the header's lifecycle-aware bindings follow the same owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the single observable slot declared by the base constructor, and
            // here it holds the header.
            case 0 :
                return onChangeHeader((com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding Header, int fieldId) {
        // field id 0 means the whole included binding changed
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
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(header);
    }
}
