/*
 * Connects the act_obdgo_pro_acc_real_gps views to the fields of ActObdgoProAccRealGpsBinding and
 * passes all binding work on to one included layout_state_acc binding. mapBindings fills a 27-slot
 * array from the two static tables, the private constructor casts selected slots into parent
 * fields, and invalidateAll schedules the first pass. mDirtyFlags is guarded by the instance lock:
 * invalidateAll sets 0x2, a full change in the included binding adds 0x1, and executeBindings
 * clears the flags before running the included binding.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public class ActObdgoProAccRealGpsBindingImpl extends ActObdgoProAccRealGpsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 slots: 0 is the root, 1 the include and 2 to 26 the id views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Slot 0, the root, includes layout_state_acc once, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_state_acc"},
            new int[] {1},
            new int[] {R.layout.layout_state_acc});
        // For example R.id.left_round maps to slot 18, which the private constructor passes as the
        // AccRoundView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.real_camera, 2);
        sViewsWithIds.put(R.id.header_back, 3);
        sViewsWithIds.put(R.id.iv_header_left, 4);
        sViewsWithIds.put(R.id.msg_layout, 5);
        sViewsWithIds.put(R.id.hint, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.vci_layout, 8);
        sViewsWithIds.put(R.id.to_connect, 9);
        sViewsWithIds.put(R.id.bottom_line, 10);
        sViewsWithIds.put(R.id.bottom_text_line, 11);
        sViewsWithIds.put(R.id.middle_line, 12);
        sViewsWithIds.put(R.id.left_line, 13);
        sViewsWithIds.put(R.id.right_line, 14);
        sViewsWithIds.put(R.id.left_text_line, 15);
        sViewsWithIds.put(R.id.right_text_line, 16);
        sViewsWithIds.put(R.id.right_round, 17);
        sViewsWithIds.put(R.id.left_round, 18);
        sViewsWithIds.put(R.id.car_right, 19);
        sViewsWithIds.put(R.id.value_left, 20);
        sViewsWithIds.put(R.id.unit_left, 21);
        sViewsWithIds.put(R.id.value_right, 22);
        sViewsWithIds.put(R.id.unit_right, 23);
        sViewsWithIds.put(R.id.value_center, 24);
        sViewsWithIds.put(R.id.value_speed, 25);
        sViewsWithIds.put(R.id.unit_speed, 26);
    }

    public ActObdgoProAccRealGpsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 27 must match the size implied by the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActObdgoProAccRealGpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must follow the parent constructor's parameters: carRight (slot 19),
        // headerBack (3), layoutState (1), leftRound (18), toConnect (9), then valueCenter (24),
        // valueLeft (20), valueRight (22) and valueSpeed (25).
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (com.syvilio.tabscanap.databinding.LayoutStateAccBinding) bindings[1]
            , (com.syvilio.tabscanap.widget.simplecustom.AccRoundView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // The included binding must be registered here so that its changes reach onFieldChange as
        // local field 0.
        this.setContainedBinding(this.layoutState);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags root with this binding so it can be found from the view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, because a full rebind covers them.
                mDirtyFlags = 0x2L;
        }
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
        // The included binding's own pending state also counts, even when this binding's flags are
        // 0.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included binding, is the only one observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStateAcc((com.syvilio.tabscanap.databinding.LayoutStateAccBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStateAcc(com.syvilio.tabscanap.databinding.LayoutStateAccBinding LayoutStateAcc, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps earlier bits: 0x2 | 0x1 gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing first means a change that arrives during the included pass sets a new bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs only the included binding's pending bindings, because this layout binds no
        // expressions of its own.
        executeBindingsOn(layoutState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutState
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
