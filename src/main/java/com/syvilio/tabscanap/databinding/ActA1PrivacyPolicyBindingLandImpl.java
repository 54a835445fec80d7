/*
 * Second concrete binding for ActA1PrivacyPolicyBinding, with the same slot mapping, dirty-flag
 * handling and header delegation as the first. The constructor maps three slots, links the header
 * as a contained binding, tags the root and calls invalidateAll so a bind is queued.
 * executeBindings zeroes mDirtyFlags and then rebinds the header. Header changes reported through
 * onFieldChange OR in the value 1, and invalidateAll writes 2.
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

public class ActA1PrivacyPolicyBindingLandImpl extends ActA1PrivacyPolicyBinding{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, slot 1 the header included from layout_header_normal_obdgo, and
        // slot 2 the privacy policy text.
        sIncludes =new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                ,new String[] {"layout_header_normal_obdgo"}
                ,new int[] {1}
                ,new int[] {com.syvilio.tabscana1.R.layout.layout_header_normal_obdgo});
        sViewsWithIds=new SparseIntArray();
        // The id entry lets mapBindings place the text view in slot 2.
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.privacy_policy, 2);
    }
    /**
     * Initial -1 marks all bits dirty, so hasPendingBindings is true before the first bind.
     */
    public long mDirtyFlags = -1L;
    public ActA1PrivacyPolicyBindingLandImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // The count of 3 must match the slot indices used in the casts of the private constructor.
        this(bindingComponent,
                rootView,ViewDataBinding.mapBindings(bindingComponent, rootView, 3,sIncludes,sViewsWithIds));
    }
    private ActA1PrivacyPolicyBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(root,
                (AppCompatTextView) bindings[2] ,
                (LayoutHeaderNormalObdgoBinding) bindings[1], bindingComponent);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Needs the field set by super; it makes this binding the container of the header.
        setContainedBinding(this.headerBinding);
        // Tags the root with this binding so a lookup from the view returns it.
        setRootTag(root);
        // Queues the first bind through requestRebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings(){
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing local to bind, so the only work is rebinding the included header.
        executeBindingsOn(headerBinding);
    }
    @Override
    public final boolean hasPendingBindings(){
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this object's own flags.
        if(headerBinding.hasPendingBindings()){
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier value with 2, which is nonzero and so counts as pending until
            // executeBindings resets it.
            mDirtyFlags = 2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observed field, the header binding.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((LayoutHeaderNormalObdgoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(LayoutHeaderNormalObdgoBinding HeaderBinding, int fieldId) {
        // A fieldId other than 0 is a change to one property and is not tracked here.
        if(fieldId != 0){
            return false;
        }
        synchronized (this){
            mDirtyFlags |= 1L;
        }
        return true;
    }
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as its container.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
