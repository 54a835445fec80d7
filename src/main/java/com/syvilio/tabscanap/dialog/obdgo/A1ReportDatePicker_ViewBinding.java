/*
 * Binds A1ReportDatePicker's views when ButterKnife.bind runs in that dialog's constructor. Each
 * id is looked up in the inflated layout, cast to its field's type and stored on the target. Each
 * clickable view also gets a listener class that calls the matching handler. The two start views
 * share startClick and the two end views share endClick. The wheel is only stored and gets no
 * click listener.
 */
package com.syvilio.tabscanap.dialog.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.wheelpicker.widgets.WheelDatePicker;

import ui.debounce.ViewFinder;

public class A1ReportDatePicker_ViewBinding implements Unbinder {
    @UiThread
    public A1ReportDatePicker_ViewBinding(A1ReportDatePicker target, View source) {
        View view;
        // The same local view is reused for each id, so each setOnClickListener applies to the
        // view that was just found.
        view = ViewFinder.findRequiredView(source, R.id.start_tv, "field 'startTv' and method 'startClick'");
        target.startTv = ViewFinder.castView(view, R.id.start_tv, "field 'startTv'", TextView.class);
        view.setOnClickListener(new A1ReportDatePicker_ViewBinding$StartTvClick(target));
        view = ViewFinder.findRequiredView(source, R.id.start_date, "field 'startDate' and method 'startClick'");
        target.startDate = ViewFinder.castView(view, R.id.start_date, "field 'startDate'", TextView.class);
        view.setOnClickListener(new A1ReportDatePicker_ViewBinding$StartDateClick(target));
        view = ViewFinder.findRequiredView(source, R.id.end_tv, "field 'endTv' and method 'endClick'");
        target.endTv = ViewFinder.castView(view, R.id.end_tv, "field 'endTv'", TextView.class);
        view.setOnClickListener(new A1ReportDatePicker_ViewBinding$EndTvClick(target));
        view = ViewFinder.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'endClick'");
        target.endDate = ViewFinder.castView(view, R.id.end_date, "field 'endDate'", TextView.class);
        view.setOnClickListener(new A1ReportDatePicker_ViewBinding$EndDateClick(target));
        // The wheel's selection is handled by the ActionHandler that the dialog sets itself.
        target.picker = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.picker, "field 'picker'"), R.id.picker, "field 'picker'", WheelDatePicker.class);
        view = ViewFinder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'cancelClick'");
        target.btnCancel = ViewFinder.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        view.setOnClickListener(new A1ReportDatePicker_ViewBinding$CancelClick(target));
        view = ViewFinder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'okClick'");
        target.btnOk = ViewFinder.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
        view.setOnClickListener(new A1ReportDatePicker_ViewBinding$OkClick(target));
    }

    @Override
    public void unbind() {
    }
}
