/*
 * Looks up each view of the OBD report screen in source by id and stores it in a field of the
 * target activity, cast to the widget type it must have. Three of these views also get a click
 * listener that is built on the target. Every lookup is required, so the layout must already be
 * inflated into source. A missing id, or a view of another type, throws an exception whose message
 * quotes the description string. Once the constructor returns, all the target's fields are set;
 * unbind releases nothing.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.simplecustom.MeasureListView;

public class CarDispOBDReportActivity_ViewBinding implements Unbinder {

  /**
   * Runs on the UI thread and writes the target's fields in the order below, so if one lookup
   * throws, the fields after it stay unset.
   */
  @UiThread public CarDispOBDReportActivity_ViewBinding(final CarDispOBDReportActivity target, View source) {
    target.detailReportScroll = Utils.castView(Utils.findRequiredView(source, R.id.detail_report_scroll, "field 'detailReportScroll'"), R.id.detail_report_scroll, "field 'detailReportScroll'", ScrollView.class);
    target.detailReportNo = Utils.castView(Utils.findRequiredView(source, R.id.detail_report_no, "field 'detailReportNo'"), R.id.detail_report_no, "field 'detailReportNo'", TextView.class);
    target.report0 = Utils.castView(Utils.findRequiredView(source, R.id.report0, "field 'report0'"), R.id.report0, "field 'report0'", TextView.class);
    target.rd1 = Utils.castView(Utils.findRequiredView(source, R.id.rd_01, "field 'rd1'"), R.id.rd_01, "field 'rd1'", RadioButton.class);
    target.rd2 = Utils.castView(Utils.findRequiredView(source, R.id.rd_02, "field 'rd2'"), R.id.rd_02, "field 'rd2'", RadioButton.class);
    target.report3 = Utils.castView(Utils.findRequiredView(source, R.id.report3, "field 'report3'"), R.id.report3, "field 'report3'", TextView.class);
    // One local holds each view that also takes a listener, so the same found instance is both
    // stored in its field and wired to its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.view_more, "field 'viewMore' and method 'onViewMore'");
    target.viewMore = Utils.castView(view, R.id.view_more, "field 'viewMore'", TextView.class);
    // The listener is attached to the view just found and keeps target, so the click reaches this
    // same activity.
    view.setOnClickListener(new ViewMoreClickListener(target));
    target.reportObd = Utils.castView(Utils.findRequiredView(source, R.id.report_obd, "field 'reportObd'"), R.id.report_obd, "field 'reportObd'", LinearLayout.class);
    target.reportMark = Utils.castView(Utils.findRequiredView(source, R.id.report_mark, "field 'reportMark'"), R.id.report_mark, "field 'reportMark'", ImageView.class);
    target.reportMark1 = Utils.castView(Utils.findRequiredView(source, R.id.report_mark1, "field 'reportMark1'"), R.id.report_mark1, "field 'reportMark1'", ImageView.class);
    // Here the field name and the id differ; the id passed to the lookup is what decides which
    // view gets bound.
    target.secondTitle = Utils.castView(Utils.findRequiredView(source, R.id.detail_report_des1, "field 'secondTitle'"), R.id.detail_report_des1, "field 'secondTitle'", TextView.class);
    target.tv8 = Utils.castView(Utils.findRequiredView(source, R.id.tv8, "field 'tv8'"), R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.castView(Utils.findRequiredView(source, R.id.tv9, "field 'tv9'"), R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.castView(Utils.findRequiredView(source, R.id.tv10, "field 'tv10'"), R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.castView(Utils.findRequiredView(source, R.id.tv11, "field 'tv11'"), R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.castView(Utils.findRequiredView(source, R.id.tv12, "field 'tv12'"), R.id.tv12, "field 'tv12'", TextView.class);
    // Each of these lists must be a MeasureListView; any other view under one of these ids fails
    // the cast.
    target.historyList = Utils.castView(Utils.findRequiredView(source, R.id.his_list, "field 'historyList'"), R.id.his_list, "field 'historyList'", MeasureListView.class);
    target.currentList = Utils.castView(Utils.findRequiredView(source, R.id.now_list, "field 'currentList'"), R.id.now_list, "field 'currentList'", MeasureListView.class);
    target.readinessList = Utils.castView(Utils.findRequiredView(source, R.id.readiness_list, "field 'readinessList'"), R.id.readiness_list, "field 'readinessList'", MeasureListView.class);
    target.iuprList = Utils.castView(Utils.findRequiredView(source, R.id.iupr_list, "field 'iuprList'"), R.id.iupr_list, "field 'iuprList'", MeasureListView.class);
    target.livedataList = Utils.castView(Utils.findRequiredView(source, R.id.livedata_list, "field 'livedataList'"), R.id.livedata_list, "field 'livedataList'", MeasureListView.class);
    target.ecuinforList = Utils.castView(Utils.findRequiredView(source, R.id.ecuinfor_list, "field 'ecuinforList'"), R.id.ecuinfor_list, "field 'ecuinforList'", MeasureListView.class);
    // The containers for the report's sections, each bound as a LinearLayout and each looked up
    // the same required way.
    target.reportResultLay =Utils.castView(Utils.findRequiredView(source, R.id.report_result_lay, "field 'reportResultLay'"), R.id.report_result_lay, "field 'reportResultLay'", LinearLayout.class);
    target.reportHisLay =Utils.castView(Utils.findRequiredView(source, R.id.report_his_lay, "field 'reportHisLay'"), R.id.report_his_lay, "field 'reportHisLay'", LinearLayout.class);
    target.reportCurrLay =Utils.castView(Utils.findRequiredView(source, R.id.report_curr_lay, "field 'reportCurrLay'"), R.id.report_curr_lay, "field 'reportCurrLay'", LinearLayout.class);
    target.reportReadinessLay =Utils.castView(Utils.findRequiredView(source, R.id.report_readiness_lay, "field 'reportReadinessLay'"), R.id.report_readiness_lay, "field 'reportReadinessLay'", LinearLayout.class);
    target.reportIuprLay =Utils.castView(Utils.findRequiredView(source, R.id.report_iupr_lay, "field 'reportIuprLay'"), R.id.report_iupr_lay, "field 'reportIuprLay'", LinearLayout.class);
    target.reportLivedataLay =Utils.castView(Utils.findRequiredView(source, R.id.report_livedata_lay, "field 'reportLivedataLay'"), R.id.report_livedata_lay, "field 'reportLivedataLay'", LinearLayout.class);
    target.reportEcuinforLay =Utils.castView(Utils.findRequiredView(source, R.id.report_ecuinfor_lay, "field 'reportEcuinforLay'"), R.id.report_ecuinfor_lay, "field 'reportEcuinforLay'", LinearLayout.class);

     // Field eraseCodeBTN is bound from id clearCodeBTN. The view is found once, stored, and given
     // a ClearCodeClickListener on the target.
     view = Utils.findRequiredView(source, R.id.clearCodeBTN, "field 'eraseCodeBTN' and method 'onClickClear'");
    target.eraseCodeBTN = Utils.castView(view, R.id.clearCodeBTN, "field 'eraseCodeBTN'", TextView.class);
    view.setOnClickListener(new ClearCodeClickListener(target));

    // The readiness help view is bound as an ImageView, not a TextView, and is given a
    // HelpClickListener on the target.
    view = Utils.findRequiredView(source, R.id.readiness_help, "field 'readinessHelp' and method 'helpClick'");
    target.readinessHelp = Utils.castView(view, R.id.readiness_help, "field 'readinessHelp'", ImageView.class);
    view.setOnClickListener(new HelpClickListener(target));
  }

  /**
   * Nothing is undone here, so the target's fields and the installed listeners stay set after this
   * call.
   */
  @Override
  public void unbind() {
    // Nothing is held, so there is nothing to release.
  }

}
