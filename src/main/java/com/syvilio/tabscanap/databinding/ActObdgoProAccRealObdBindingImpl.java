/*
 * Binds the views of a live acceleration layout to typed fields and keeps one included state
 * layout in step with it. The constructor maps the inflated tree into a 30-slot array, casts
 * chosen slots into the superclass fields and attaches the included binding as a child. The dirty
 * mask full is the only state. invalidateAll and onChangeLayoutState set bits in it, and
 * hasPendingBindings reads it together with the child's own pending state. executeBindings clears
 * it and then runs the child's bindings, because no variable is stored here.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.ProgressImageView;
import com.syvilio.tabscanap.widget.simplecustom.AccRoundView;

public class ActObdgoProAccRealObdBindingImpl extends ActObdgoProAccRealObdBinding  {

    /**
     * Sized to 30, the same slot count given to mapBindings, so include indices line up with
     * binding slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(30);
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Inside root slot 0 the layout_state_acc include goes to slot 1, which the constructor
        // casts to LayoutStateAccBinding.
        includedLayouts.setIncludes(0, new String[] {"layout_state_acc"},
                new int[] {1},
                new int[] {R.layout.layout_state_acc});
        // Ids map to slots 2 to 29. Slot 0 (the root) and slot 1 (the include) are filled by other
        // means.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.real_camera, 2);
        viewIdMap.put(R.id.header_back, 3);
        viewIdMap.put(R.id.iv_header_left, 4);
        viewIdMap.put(R.id.msg_layout, 5);
        viewIdMap.put(R.id.hint, 6);
        viewIdMap.put(R.id.progress, 7);
        viewIdMap.put(R.id.vci_layout, 8);
        viewIdMap.put(R.id.to_connect, 9);
        viewIdMap.put(R.id.bottom_line, 10);
        viewIdMap.put(R.id.bottom_text_line, 11);
        viewIdMap.put(R.id.middle_line, 12);
        viewIdMap.put(R.id.left_line, 13);
        viewIdMap.put(R.id.right_line, 14);
        viewIdMap.put(R.id.left_text_line, 15);
        viewIdMap.put(R.id.right_text_line, 16);
        viewIdMap.put(R.id.right_round, 17);
        viewIdMap.put(R.id.left_round, 18);
        viewIdMap.put(R.id.meter_round, 19);
        viewIdMap.put(R.id.value_round, 20);
        viewIdMap.put(R.id.unit_round, 21);
        viewIdMap.put(R.id.name_round, 22);
        viewIdMap.put(R.id.value_left, 23);
        viewIdMap.put(R.id.unit_left, 24);
        viewIdMap.put(R.id.value_right, 25);
        viewIdMap.put(R.id.unit_right, 26);
        viewIdMap.put(R.id.value_center, 27);
        viewIdMap.put(R.id.value_speed, 28);
        viewIdMap.put(R.id.unit_speed, 29);
    }

    public ActObdgoProAccRealObdBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // mapBindings walks the view tree and puts each view found through viewIdMap or
        // includedLayouts at its slot, so 30 must exceed the highest slot, 29.
        this(view, component, ViewDataBinding.mapBindings(component, view, 30, includedLayouts, viewIdMap));
    }
    private ActObdgoProAccRealObdBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Each cast must match the view at that slot. For example, header_back maps to slot 3 and
        // is passed as the first LinearLayout argument.
        super(component, view
                , (LinearLayout) bindings[3]
                , (TextView) bindings[6]
                , (LayoutStateAccBinding) bindings[1]
                , (AccRoundView) bindings[18]
                , (ProgressImageView) bindings[19]
                , (LinearLayout) bindings[5]
                , (AppCompatTextView) bindings[22]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[28]
                , (LinearLayout) bindings[8]
        );
        // Registering the child lets lifecycle and rebind handling reach the included layout
        // through this binding.
        setContainedBinding(layoutState);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full invalidation. Bit 1 is kept for a change reported by the
                // included layout.
                full = 2L;
        }
        // The child is invalidated as well, otherwise its views would keep old values until it
        // changed on its own.
        layoutState.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (full != 0L) {
                return true;
            }
        }
        // A clean mask still counts as pending when the included layout has work left to execute.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the included layout, is handled. Any other id reports no change, so
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutState((LayoutStateAccBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutState(LayoutStateAccBinding layoutState, int fieldId) {
        // Field id 0 counts as a change to the whole object, and returning true tells the data
        // binding runtime to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    full |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle as this one.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, since nothing here reads a
        // variable.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before work starts, so a change flagged during execution sets
            // a bit again and leads to a later pass.
            full = 0L;
        }
        // Runs any pending bindings of the included layout.
        ViewDataBinding.executeBindingsOn(layoutState);
    }
    // dirty flag
    public long full = -1L;
}
