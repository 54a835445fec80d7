/*
 * Forwards a debounced click on OK to A1ReportDatePicker.okClick, which checks the date order
 * before reporting the range and dismissing the dialog.
 */
package com.syvilio.tabscanap.dialog.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class A1ReportDatePicker_ViewBinding$OkClick extends DebouncedClickListener {
    public final A1ReportDatePicker picker;

    public A1ReportDatePicker_ViewBinding$OkClick(A1ReportDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onDebouncedClick(View view) {
        this.picker.okClick(view);
    }
}
