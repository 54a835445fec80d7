/*
 * Binds the diagnosis display layout and wires its two buttons to the current actions object. The
 * constructor maps ten view slots, hands them to the base class and schedules a first full bind.
 * setDiagActions stores the listener, marks bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the dirty bits under the lock. If either bit is set, it points two cached click
 * listeners at the current actions object and attaches them to the primary and secondary buttons.
 * onFieldChange handles nothing, since no observables are registered.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

import app.ui.action.DialogActionListener;

public class ActObdgoProDispDiagBindingImpl extends ActObdgoProDispDiagBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 9 come from these ids and slot 0 is the root. Slots 1 and 2, the two buttons,
        // are filled by mapBindings from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_title_bar, 3);
        sViewsWithIds.put(R.id.top_views, 4);
        sViewsWithIds.put(R.id.layout_progress, 5);
        sViewsWithIds.put(R.id.system_diag_sys_name, 6);
        sViewsWithIds.put(R.id.system_diag_plan, 7);
        sViewsWithIds.put(R.id.system_diag_progress, 8);
        sViewsWithIds.put(R.id.system_diag_list, 9);
    }

    public ActObdgoProDispDiagBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActObdgoProDispDiagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header is bound from the view found under app_title_bar and is null when that view
        // is absent. Each cast expects the view type held at its slot.
        super(bindingComponent, root
            , bindings[3] != null ? HeaderObdgoProBinding.bind((View) bindings[3]) : null
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[6]
            , (View) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root and both buttons carried binding tags for mapBindings, and with their slots
        // taken those tags are cleared.
        this.primaryBtn.setTag(null);
        this.secondaryBtn.setTag(null);
        setRootTag(root);
        // Runs last so the first bind sees every view field set. It also replaces the all-ones
        // initial flags with the full-rebind bit 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 needs no keeping, since the 0x3 mask in
                // executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 5 is handled. Any other id changes nothing and returns false so the
        // caller can tell.
        boolean variableSet = true;
        switch(variableId) {
            case 5 :
                setDiagActions((DialogActionListener) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    public final void setDiagActions(@Nullable DialogActionListener DiagActions) {
        // The field is stored first, then bit 0x1 is set under the lock and a rebind requested.
        // executeBindings reads the field on that pass.
        this.mDiagActions = DiagActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags inside the lock, so a setter call made during the pass sets
        // its bit again for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogActionListener diagActions = mDiagActions;
        SecondaryClickListener cancelListener = null;
        PrimaryClickListener confirmListener = null;

        // Example: after setDiagActions(a) only 0x1 is set, and 0x1 & 0x3 = 1, so both cached
        // listeners get value a. With a null listener both locals stay null.
        if ((dirtyFlags & 0x3L) != 0 && diagActions != null) {
            cancelListener = mDiagActionsOnDialogCancel1;
            if (cancelListener == null) {
                cancelListener = new SecondaryClickListener();
                mDiagActionsOnDialogCancel1 = cancelListener;
            }
            cancelListener.value = diagActions;
            confirmListener = mDiagActionsOnDialogConfirm;
            if (confirmListener == null) {
                confirmListener = new PrimaryClickListener();
                mDiagActionsOnDialogConfirm = confirmListener;
            }
            confirmListener.value = diagActions;
        }
        // Runs even when diagActions is null, and the buttons' click listeners are then set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryBtn.setOnClickListener(confirmListener);
            this.secondaryBtn.setOnClickListener(cancelListener);
        }
    }

    public static final class SecondaryClickListener implements View.OnClickListener {
        public DialogActionListener value;

        @Override
        public void onClick(View arg0) {
            // value is never null here, because executeBindings attaches this listener only after
            // assigning it a non-null actions object.
            this.value.onDialogCancel();
        }
    }
    public static final class PrimaryClickListener implements View.OnClickListener {
        public DialogActionListener value;

        @Override
        public void onClick(View arg0) {
            this.value.onDialogConfirm();
        }
    }
    // bit 0: diagActions changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created on the first bind with a non-null actions object and reused afterwards, with only
     * its value changed.
     */
    public PrimaryClickListener mDiagActionsOnDialogConfirm;
    public SecondaryClickListener mDiagActionsOnDialogCancel1;
}
