/*
 * Binds the diagnosis report layout, which carries no expressions. The constructor maps eight
 * slots by view id, hands them to the base class and schedules a bind. Its one dirty bit marks a
 * full rebind, and executeBindings only clears it, so the views keep what the layout gave them.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

public class ActObdgoProDispDiagReportBindingImpl extends ActObdgoProDispDiagReportBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 7 come from these ids. The casts below assume the view
        // at each slot has the type they name.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_title_bar, 1);
        sViewsWithIds.put(R.id.top_views, 2);
        sViewsWithIds.put(R.id.disp_diag_report_scroll, 3);
        sViewsWithIds.put(R.id.disp_diag_report_car_info, 4);
        sViewsWithIds.put(R.id.disp_diag_report_system, 5);
        sViewsWithIds.put(R.id.disp_diag_report_trouble, 6);
        sViewsWithIds.put(R.id.disp_diag_detection_info, 7);
    }

    public ActObdgoProDispDiagReportBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActObdgoProDispDiagReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header is bound from the view under app_title_bar, or left null when that view is
        // missing.
        super(bindingComponent, root
            , bindings[1] != null ? HeaderObdgoProBinding.bind((View) bindings[1]) : null
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[4]
            , (NestedScrollView) bindings[3]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (View) bindings[2]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and while set it keeps hasPendingBindings true until
                // the next pass.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        // Reports every variable id as set and stores nothing.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pass, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
