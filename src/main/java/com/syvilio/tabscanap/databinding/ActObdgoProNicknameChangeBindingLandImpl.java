/*
 * Binds a layout whose root LinearLayoutCompat holds an included header layout and several
 * id-mapped views, with no bindable variable stored here. Construction maps the view tree into a
 * seven-slot array, passes the typed views to the base class and makes this binding the header's
 * containing binding. The only state is mDirtyFlags: bit 0 records a header change and bit 1 a
 * full invalidation. executeBindings clears it and then runs the header's pending bindings.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvilio.tabscana1.R;

public class ActObdgoProNicknameChangeBindingLandImpl extends ActObdgoProNicknameChangeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes layout_header_normal_obdgo, and that include's binding is
        // placed in slot 1 of the seven-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_normal_obdgo"},
            new int[] {1}, 
            new int[] {R.layout.layout_header_normal_obdgo});
        // Maps view ids to slots 2 to 6, which mapBindings fills with the views it finds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_layout, 2);
        sViewsWithIds.put(R.id.nick_del, 3);
        sViewsWithIds.put(R.id.nick_input, 4);
        sViewsWithIds.put(R.id.edt_line_view1, 5);
        sViewsWithIds.put(R.id.nick_sure, 6);
    }

    public ActObdgoProNicknameChangeBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root once and returns an Object[7] indexed by the slot numbers set
        // in the static block, so 7 must stay one past the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActObdgoProNicknameChangeBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the header and slots 3, 4 and 6 are passed to the base class as typed views.
        super(bindingComponent, root
            , (LayoutHeaderNormalObdgoBinding) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (AppCompatTextView) bindings[6]
            , null
            );
        // Makes this the header's containing binding, so rebinds the header requests are handled
        // through this binding.
        setContainedBinding(this.header);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding in the root view's tag so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-invalidation bit; the header is invalidated on the next line,
                // so any header bit dropped by this assignment is still covered.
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
        // Pending work in the header counts as pending here, because executeBindings runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is a separate binding and only gets the owner when it is passed on here.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((LayoutHeaderNormalObdgoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderNormalObdgoBinding Header, int fieldId) {
        // Field id 0 means the whole header binding changed, so bit 0 is raised; any other field
        // id is ignored.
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
            // No view here reads a variable, so clearing the flags is the only local step before
            // the header's bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
        flag mapping end*/
}
