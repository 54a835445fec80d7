/*
 * Binds the views of one report row to its holder. Each of the six fields is assigned the view
 * found under its id in the inflated row, cast to the field's type. It runs from ButterKnife.bind
 * in the holder constructor, so the fields are set before onBindViewHolder reads them.
 */
package com.syvilio.tabscanap.adapter.custom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1MainReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public A1MainReportAdapter$ViewHolder_ViewBinding(final A1MainReportAdapter.ViewHolder target,
      View source) {
    // The quoted string passed with each id names the target field for the lookup and cast
    // helpers.
    target.mainReportTv1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.main_report_tv1, "field 'mainReportTv1'"), R.id.main_report_tv1, "field 'mainReportTv1'", TextView.class);
    target.mainReportTv2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.main_report_tv2, "field 'mainReportTv2'"), R.id.main_report_tv2, "field 'mainReportTv2'", TextView.class);
    target.mainReportTv3 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.main_report_tv3, "field 'mainReportTv3'"), R.id.main_report_tv3, "field 'mainReportTv3'", TextView.class);
    target.mainReportTv4 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.main_report_tv4, "field 'mainReportTv4'"), R.id.main_report_tv4, "field 'mainReportTv4'", TextView.class);
    target.mainReportTv5 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.main_report_tv5, "field 'mainReportTv5'"), R.id.main_report_tv5, "field 'mainReportTv5'", TextView.class);
    target.mainReportLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.main_report_layout, "field 'mainReportLayout'"), R.id.main_report_layout, "field 'mainReportLayout'", RelativeLayout.class);
  }

  /**
   * Nothing is released here, so the holder's fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
