/*
 * Connects a screen layout's views to typed fields and passes all binding work on to one included
 * layout_state_acc binding. The two static tables tell mapBindings which of 39 array slots each
 * view goes to. The private constructor casts some of those slots into the parent's fields,
 * registers the included binding and calls invalidateAll to schedule the first pass. After that,
 * mDirtyFlags is read and written under the instance lock and records pending work: invalidateAll
 * sets bit 0x2, a full change in the included binding sets bit 0x1, and executeBindings clears
 * both before it runs the included binding.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public class ActObdgoProAccMeterGpsBindingImpl extends ActObdgoProAccMeterGpsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 is the size of the bindings array: slot 0 is the root, slot 1 the include and slots 2
        // to 38 the id views below, and it must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The root at slot 0 holds one include of layout_state_acc, and its binding object goes
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_state_acc"},
            new int[] {1},
            new int[] {R.layout.layout_state_acc});
        // Each entry maps a view id to its slot; for example R.id.compass_layout lands in slot 19,
        // which the private constructor hands on as its first LinearLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 2);
        sViewsWithIds.put(R.id.line_top1, 3);
        sViewsWithIds.put(R.id.line_bottom, 4);
        sViewsWithIds.put(R.id.line_bottom1, 5);
        sViewsWithIds.put(R.id.line_left, 6);
        sViewsWithIds.put(R.id.line_center, 7);
        sViewsWithIds.put(R.id.line_right, 8);
        sViewsWithIds.put(R.id.meter_center, 9);
        sViewsWithIds.put(R.id.value_center, 10);
        sViewsWithIds.put(R.id.name_center, 11);
        sViewsWithIds.put(R.id.unit_center, 12);
        sViewsWithIds.put(R.id.meter_left, 13);
        sViewsWithIds.put(R.id.value_left, 14);
        sViewsWithIds.put(R.id.name_left, 15);
        sViewsWithIds.put(R.id.unit_left, 16);
        sViewsWithIds.put(R.id.meter_right, 17);
        sViewsWithIds.put(R.id.value_right, 18);
        sViewsWithIds.put(R.id.compass_layout, 19);
        sViewsWithIds.put(R.id.compass_top, 20);
        sViewsWithIds.put(R.id.compass_bottom, 21);
        sViewsWithIds.put(R.id.name_right, 22);
        sViewsWithIds.put(R.id.unit_right, 23);
        sViewsWithIds.put(R.id.value_left_start, 24);
        sViewsWithIds.put(R.id.value_left_end, 25);
        sViewsWithIds.put(R.id.value_right_start, 26);
        sViewsWithIds.put(R.id.value_right_end, 27);
        sViewsWithIds.put(R.id.name_left_start, 28);
        sViewsWithIds.put(R.id.name_left_end, 29);
        sViewsWithIds.put(R.id.name_right_start, 30);
        sViewsWithIds.put(R.id.name_right_end, 31);
        sViewsWithIds.put(R.id.header_back, 32);
        sViewsWithIds.put(R.id.iv_header_left, 33);
        sViewsWithIds.put(R.id.msg_layout, 34);
        sViewsWithIds.put(R.id.hint, 35);
        sViewsWithIds.put(R.id.progress, 36);
        sViewsWithIds.put(R.id.vci_layout, 37);
        sViewsWithIds.put(R.id.to_connect, 38);
    }

    public ActObdgoProAccMeterGpsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree under root once and fills a 39-element array from
        // sIncludes and sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActObdgoProAccMeterGpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order, and each cast must match
        // the view type at that slot; for example slots 9, 13 and 17 (meter_center, meter_left,
        // meter_right) are passed as ProgressImageView.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (com.syvilio.tabscanap.databinding.LayoutStateAccBinding) bindings[1]
            , (com.syvilio.tabscanap.widget.hardcustom.ProgressImageView) bindings[9]
            , (com.syvilio.tabscanap.widget.hardcustom.ProgressImageView) bindings[13]
            , (com.syvilio.tabscanap.widget.hardcustom.ProgressImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (com.syvilio.tabscanap.widget.simplecustom.CustomGpsDirectionText) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (com.syvilio.tabscanap.widget.simplecustom.CustomValueTextView) bindings[10]
            , (com.syvilio.tabscanap.widget.simplecustom.CustomValueTextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.syvilio.tabscanap.widget.simplecustom.CustomValueTextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        // Registering the included binding is what lets its changes arrive in onFieldChange as
        // local field 0.
        this.setContainedBinding(this.layoutState);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind covers both layouts.
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding keeps its own flags, so work pending there counts even when this
        // binding's flags are 0.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: any id returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included layoutState, is the only observed field; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateAccLayout((com.syvilio.tabscanap.databinding.LayoutStateAccBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateAccLayout(com.syvilio.tabscanap.databinding.LayoutStateAccBinding StateAccLayout, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a bit already set by invalidateAll: 0x2 | 0x1 gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during
            // executeBindingsOn sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // The binding evaluates no expressions of its own, so the pass only runs the included
        // binding's pending bindings.
        executeBindingsOn(layoutState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutState
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
