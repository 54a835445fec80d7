/*
 * Connects a 36-slot screen layout's views to typed fields and passes all binding work on to one
 * included layout_state_acc binding. mapBindings uses the static include table and the id-to-slot
 * table to fill an array, and the private constructor casts the chosen slots into the parent's
 * fields. The constructor then registers the included binding and calls invalidateAll. Pending
 * work is kept in mDirtyFlags under the instance lock: bit 0x2 comes from invalidateAll and bit
 * 0x1 from a full change in the included binding. executeBindings clears the flags and then runs
 * the included binding's own pass.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public class ActObdgoProAccMeterObdBindingImpl extends ActObdgoProAccMeterObdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 counts slot 0 (root), slot 1 (include) and slots 2 to 35 from sViewsWithIds; it must
        // equal the count given to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Only the root, slot 0, holds an include: the layout_state_acc layout, whose binding is
        // stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_state_acc"},
            new int[] {1},
            new int[] {R.layout.layout_state_acc});
        // Slots follow the order of these entries, starting at 2; for example R.id.header_back
        // maps to 29 and R.id.to_connect to 35, the last slot.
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
        sViewsWithIds.put(R.id.name_right, 19);
        sViewsWithIds.put(R.id.unit_right, 20);
        sViewsWithIds.put(R.id.value_left_start, 21);
        sViewsWithIds.put(R.id.value_left_end, 22);
        sViewsWithIds.put(R.id.value_right_start, 23);
        sViewsWithIds.put(R.id.value_right_end, 24);
        sViewsWithIds.put(R.id.name_left_start, 25);
        sViewsWithIds.put(R.id.name_left_end, 26);
        sViewsWithIds.put(R.id.name_right_start, 27);
        sViewsWithIds.put(R.id.name_right_end, 28);
        sViewsWithIds.put(R.id.header_back, 29);
        sViewsWithIds.put(R.id.iv_header_left, 30);
        sViewsWithIds.put(R.id.msg_layout, 31);
        sViewsWithIds.put(R.id.hint, 32);
        sViewsWithIds.put(R.id.progress, 33);
        sViewsWithIds.put(R.id.vci_layout, 34);
        sViewsWithIds.put(R.id.to_connect, 35);
    }

    public ActObdgoProAccMeterObdBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills a 36-element array by walking root once, and the private constructor
        // reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActObdgoProAccMeterObdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the parent constructor's parameter order and the view type at each
        // slot; for example slot 29 (header_back) is passed first as a LinearLayout and slot 32
        // (hint) second as a TextView.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (com.syvilio.tabscanap.databinding.LayoutStateAccBinding) bindings[1]
            , (com.syvilio.tabscanap.widget.hardcustom.ProgressImageView) bindings[9]
            , (com.syvilio.tabscanap.widget.hardcustom.ProgressImageView) bindings[13]
            , (com.syvilio.tabscanap.widget.hardcustom.ProgressImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (com.syvilio.tabscanap.widget.simplecustom.CustomValueTextView) bindings[10]
            , (com.syvilio.tabscanap.widget.simplecustom.CustomValueTextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.syvilio.tabscanap.widget.simplecustom.CustomValueTextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            );
        // The included binding must be registered so its property changes reach onFieldChange as
        // local field 0.
        this.setContainedBinding(this.layoutState);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so it can be found from the view later.
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any bit 0x1 that was pending is dropped, since a full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Full invalidation also reaches the included binding.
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
        // The included binding's flags are checked outside this lock, because that binding keeps
        // its own state.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; every id returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same lifecycle owner.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The included layoutState is the only observed field, with local id 0; other ids return
        // false.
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
                    // Sets bit 0x1 without clearing others; for example a pending 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears before running the pass, so a change that arrives while the included binding
            // executes still sets a new bit.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions itself, so this only runs the included binding's pending
        // bindings.
        executeBindingsOn(layoutState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutState
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
