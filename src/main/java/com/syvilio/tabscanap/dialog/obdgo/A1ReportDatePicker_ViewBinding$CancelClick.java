/*
 * Forwards a debounced click to A1ReportDatePicker.cancelClick, which dismisses the picker;
 * A1ReportDatePicker_ViewBinding sets it on the cancel button.
 */
package com.syvilio.tabscanap.dialog.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class A1ReportDatePicker_ViewBinding$CancelClick extends DebouncedClickListener {
    public final A1ReportDatePicker picker;

    public A1ReportDatePicker_ViewBinding$CancelClick(A1ReportDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onDebouncedClick(View view) {
        this.picker.cancelClick(view);
    }
}
