/*
 * Maps a report screen's inflated views into typed superclass fields: a line chart, header
 * controls and text views for acceleration figures. The constructor builds a 17-slot array from
 * viewIdMap. The dirty mask full only tracks whether a pass is pending, because there are no
 * variables or observed fields, and executeBindings just resets it.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;
import com.github.mikephil.charting.charts.LineChart;

public class ActObdgoProAccReportBindingImpl extends ActObdgoProAccReportBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Values are slots in a 17-entry binding array. Slot 0 is the root layoutReport and is
        // absent here because it carries no id.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_back, 1);
        viewIdMap.put(R.id.iv_header_left, 2);
        viewIdMap.put(R.id.iv_save, 3);
        viewIdMap.put(R.id.iv_share, 4);
        viewIdMap.put(R.id.tv_acc_time, 5);
        viewIdMap.put(R.id.tv_acc_car, 6);
        viewIdMap.put(R.id.tv_acc_title, 7);
        viewIdMap.put(butterknife.R.id.line1, 8);
        viewIdMap.put(R.id.line2, 9);
        viewIdMap.put(R.id.tv_acc_max_value, 10);
        viewIdMap.put(R.id.tv_acc_avg_value, 11);
        viewIdMap.put(R.id.tv_acc_distance_value, 12);
        viewIdMap.put(R.id.tv_acc_max, 13);
        viewIdMap.put(R.id.tv_acc_avg, 14);
        viewIdMap.put(R.id.tv_acc_distance, 15);
        viewIdMap.put(R.id.chart, 16);
    }

    public ActObdgoProAccReportBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // No include table is passed, so every slot except the root comes from viewIdMap, and 17
        // must exceed the highest slot, 16.
        this(view, component, ViewDataBinding.mapBindings(component, view, 17, null, viewIdMap));
    }
    private ActObdgoProAccReportBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Casts pick slots by position. For example, chart at slot 16 becomes the LineChart
        // argument and root slot 0 the ConstraintLayout argument.
        super(component, view
                , (LineChart) bindings[16]
                , (LinearLayout) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
        );
        // Clears the root's tag now that mapping has used it.
        layoutReport.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag, and hasPendingBindings reports true until
                // executeBindings resets it.
                full = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (full != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, since no binding expression reads one.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so resetting the mask is the whole pass.
            full = 0L;
        }
    }
    // dirty flag
    public long full = -1L;
}
