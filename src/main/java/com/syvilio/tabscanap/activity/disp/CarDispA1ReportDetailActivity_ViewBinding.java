/*
 * Binds the report detail screen's views to fields of CarDispA1ReportDetailActivity and attaches
 * its click handlers. The constructor looks up each id in the given source view through
 * ViewFinder, casts the view to the field's type and stores it on the target. Three views also get
 * debounced listeners that call back into the activity. The binding keeps no state of its own, so
 * constructing it once, after the layout holding these ids exists, is all the activity needs.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class CarDispA1ReportDetailActivity_ViewBinding implements Unbinder {
  @UiThread
  public CarDispA1ReportDetailActivity_ViewBinding(CarDispA1ReportDetailActivity target, View source) {
    // Each string passed with an id names the field or method being bound, and ViewFinder receives
    // it alongside the id.
    target.detailReportScroll = ViewFinder.castView(ViewFinder.findView(source, R.id.detail_report_scroll, "field 'detailReportScroll'"), R.id.detail_report_scroll, "field 'detailReportScroll'", ScrollView.class);
    target.detailReportNo = ViewFinder.castView(ViewFinder.findView(source, R.id.detail_report_no, "field 'detailReportNo'"), R.id.detail_report_no, "field 'detailReportNo'", TextView.class);
    target.report0 = ViewFinder.castView(ViewFinder.findView(source, R.id.report0, "field 'report0'"), R.id.report0, "field 'report0'", TextView.class);
    target.report1 = ViewFinder.castView(ViewFinder.findView(source, R.id.report1, "field 'report1'"), R.id.report1, "field 'report1'", TextView.class);
    target.detailReportMsg2 = ViewFinder.castView(ViewFinder.findView(source, R.id.detail_report_msg2, "field 'detailReportMsg2'"), R.id.detail_report_msg2, "field 'detailReportMsg2'", LinearLayout.class);
    target.report2 = ViewFinder.castView(ViewFinder.findView(source, R.id.report2, "field 'report2'"), R.id.report2, "field 'report2'", RecyclerView.class);
    target.detailReportMsg3 = ViewFinder.castView(ViewFinder.findView(source, R.id.detail_report_msg3, "field 'detailReportMsg3'"), R.id.detail_report_msg3, "field 'detailReportMsg3'", LinearLayout.class);
    target.report3 = ViewFinder.castView(ViewFinder.findView(source, R.id.report3, "field 'report3'"), R.id.report3, "field 'report3'", TextView.class);
    target.detailReportMsg6 = ViewFinder.castView(ViewFinder.findView(source, R.id.detail_report_msg6, "field 'detailReportMsg6'"), R.id.detail_report_msg6, "field 'detailReportMsg6'", LinearLayout.class);
    target.report4 = ViewFinder.castView(ViewFinder.findView(source, R.id.report4, "field 'report4'"), R.id.report4, "field 'report4'", TextView.class);
    target.reportMark = ViewFinder.castView(ViewFinder.findView(source, R.id.report_mark, "field 'reportMark'"), R.id.report_mark, "field 'reportMark'", ImageView.class);
    target.fullLl = ViewFinder.castView(ViewFinder.findView(source, R.id.full_ll, "field 'fullLl'"), R.id.full_ll, "field 'fullLl'", LinearLayout.class);
    View view;
    // The clear button is looked up once and reused for both the eraseCodeBTN field and its
    // listener; its id is clearCodeBTN even though the field is eraseCodeBTN.
    view = ViewFinder.findView(source, R.id.clearCodeBTN, "field 'eraseCodeBTN' and method 'onClickClear'");
    target.eraseCodeBTN = ViewFinder.castView(view, R.id.clearCodeBTN, "field 'eraseCodeBTN'", TextView.class);
    view.setOnClickListener(new ClearClickListener(target));
    // Expand and shrink both end in onViewClicked, so that method can tell them apart only by the
    // view it receives.
    view = ViewFinder.findView(source, R.id.tv_expand, "method 'onViewClicked'");
    view.setOnClickListener(new ExpandClickListener(target));
    view = ViewFinder.findView(source, R.id.tv_shrink, "method 'onViewClicked'");
    view.setOnClickListener(new ShrinkClickListener(target));
  }

  /**
   * Does nothing, so the target's view fields and the listeners set in the constructor stay in
   * place after unbinding.
   */
  @Override
  public void unbind() {
    // No references are held by this binding.
  }
}
