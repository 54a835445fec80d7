/*
 * Fills the four view fields of a CarReportAdapter.ViewHolder from one inflated report row. Each
 * field is looked up in source by resource id through ViewFinder and cast to the field's type.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class CarReportAdapter$ViewHolder_ViewBinding implements Unbinder {
	@UiThread
	public CarReportAdapter$ViewHolder_ViewBinding(CarReportAdapter.ViewHolder target, View source) {
		// Ids, labels and types here must stay in step with the @BindView annotations in
		// CarReportAdapter.ViewHolder.
		target.mCarReportTv1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.car_report_tv1, "field 'mCarReportTv1'"), R.id.car_report_tv1, "field 'mCarReportTv1'", TextView.class);
		target.mCarReportTv2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.car_report_tv2, "field 'mCarReportTv2'"), R.id.car_report_tv2, "field 'mCarReportTv2'", TextView.class);
		target.mCarReportTv3 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.car_report_tv3, "field 'mCarReportTv3'"), R.id.car_report_tv3, "field 'mCarReportTv3'", TextView.class);
		target.mCarReportLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.car_report_layout, "field 'mCarReportLayout'"), R.id.car_report_layout, "field 'mCarReportLayout'", RelativeLayout.class);
	}

    @Override
    public void unbind() {
    }
}
