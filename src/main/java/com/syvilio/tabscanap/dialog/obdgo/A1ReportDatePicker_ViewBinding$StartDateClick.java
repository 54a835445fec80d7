/*
 * Forwards a debounced click on the start date value to A1ReportDatePicker.startClick, the same
 * handler the start label uses, loading the start date into the wheel.
 */
package com.syvilio.tabscanap.dialog.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class A1ReportDatePicker_ViewBinding$StartDateClick extends DebouncedClickListener {
    public final A1ReportDatePicker picker;

    public A1ReportDatePicker_ViewBinding$StartDateClick(A1ReportDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onDebouncedClick(View view) {
        this.picker.startClick(view);
    }
}
