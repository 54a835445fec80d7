/*
 * Forwards a debounced click on the end label to A1ReportDatePicker.endClick, the same handler the
 * end date value uses, so both select the end date.
 */
package com.syvilio.tabscanap.dialog.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class A1ReportDatePicker_ViewBinding$EndTvClick extends DebouncedClickListener {
    public final A1ReportDatePicker picker;

    public A1ReportDatePicker_ViewBinding$EndTvClick(A1ReportDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onDebouncedClick(View view) {
        this.picker.endClick(view);
    }
}
