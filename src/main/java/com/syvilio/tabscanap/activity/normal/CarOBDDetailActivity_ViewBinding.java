package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.simplecustom.MeasureListView;

import ui.debounce.ViewFinder;

/**
 * Binds every view to the activity by id. findRequiredView fails on any missing id, so the layout
 * must contain all of them.
 */
public class CarOBDDetailActivity_ViewBinding implements Unbinder {
    @UiThread
    public CarOBDDetailActivity_ViewBinding(CarOBDDetailActivity activity, View view) {
        activity.detailReportScroll = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.detail_report_scroll, "field 'detailReportScroll'"), R.id.detail_report_scroll, "field 'detailReportScroll'", ScrollView.class);
        activity.detailReportNo = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.detail_report_no, "field 'detailReportNo'"), R.id.detail_report_no, "field 'detailReportNo'", TextView.class);
        activity.report0 = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.report0, "field 'report0'"), R.id.report0, "field 'report0'", TextView.class);
        activity.rd1 = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.rd_01, "field 'rd1'"), R.id.rd_01, "field 'rd1'", RadioButton.class);
        activity.rd2 = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.rd_02, "field 'rd2'"), R.id.rd_02, "field 'rd2'", RadioButton.class);
        activity.report3 = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.report3, "field 'report3'"), R.id.report3, "field 'report3'", TextView.class);
        // The view_more view is both stored in a field and given the click handler, so it is
        // looked up once and reused.
        View viewMoreView = ViewFinder.findRequiredView(view, R.id.view_more, "field 'viewMore' and method 'onViewMore'");
        activity.viewMore = ViewFinder.castView(viewMoreView, R.id.view_more, "field 'viewMore'", TextView.class);
        // Clicks go through a debounced listener, so rapid taps call onViewMore only once per
        // debounce window.
        viewMoreView.setOnClickListener(new ViewMoreClickListener(activity));
        activity.reportObd = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.report_obd, "field 'reportObd'"), R.id.report_obd, "field 'reportObd'", LinearLayout.class);
        activity.reportMark = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.report_mark, "field 'reportMark'"), R.id.report_mark, "field 'reportMark'", ImageView.class);
        activity.reportMark1 = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.report_mark1, "field 'reportMark1'"), R.id.report_mark1, "field 'reportMark1'", ImageView.class);
        activity.secondTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.detail_report_des1, "field 'secondTitle'"), R.id.detail_report_des1, "field 'secondTitle'", TextView.class);
        activity.tv8 = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tv8, "field 'tv8'"), R.id.tv8, "field 'tv8'", TextView.class);
        activity.tv9 = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tv9, "field 'tv9'"), R.id.tv9, "field 'tv9'", TextView.class);
        activity.tv10 = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tv10, "field 'tv10'"), R.id.tv10, "field 'tv10'", TextView.class);
        activity.tv11 = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tv11, "field 'tv11'"), R.id.tv11, "field 'tv11'", TextView.class);
        activity.tv12 = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tv12, "field 'tv12'"), R.id.tv12, "field 'tv12'", TextView.class);
        activity.historyList = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.his_list, "field 'historyList'"), R.id.his_list, "field 'historyList'", MeasureListView.class);
        activity.currentList = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.now_list, "field 'currentList'"), R.id.now_list, "field 'currentList'", MeasureListView.class);
        activity.readinessList = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.readiness_list, "field 'readinessList'"), R.id.readiness_list, "field 'readinessList'", MeasureListView.class);
        activity.iuprList = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.iupr_list, "field 'iuprList'"), R.id.iupr_list, "field 'iuprList'", MeasureListView.class);
        activity.livedataList = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.livedata_list, "field 'livedataList'"), R.id.livedata_list, "field 'livedataList'", MeasureListView.class);
        activity.ecuinforList = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.ecuinfor_list, "field 'ecuinforList'"), R.id.ecuinfor_list, "field 'ecuinforList'", MeasureListView.class);
        activity.reportResultLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.report_result_lay, "field 'reportResultLay'"), R.id.report_result_lay, "field 'reportResultLay'", LinearLayout.class);
        activity.reportHisLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.report_his_lay, "field 'reportHisLay'"), R.id.report_his_lay, "field 'reportHisLay'", LinearLayout.class);
        activity.reportCurrLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.report_curr_lay, "field 'reportCurrLay'"), R.id.report_curr_lay, "field 'reportCurrLay'", LinearLayout.class);
        activity.reportReadinessLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.report_readiness_lay, "field 'reportReadinessLay'"), R.id.report_readiness_lay, "field 'reportReadinessLay'", LinearLayout.class);
        activity.reportIuprLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.report_iupr_lay, "field 'reportIuprLay'"), R.id.report_iupr_lay, "field 'reportIuprLay'", LinearLayout.class);
        activity.reportLivedataLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.report_livedata_lay, "field 'reportLivedataLay'"), R.id.report_livedata_lay, "field 'reportLivedataLay'", LinearLayout.class);
        activity.reportEcuinforLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.report_ecuinfor_lay, "field 'reportEcuinforLay'"), R.id.report_ecuinfor_lay, "field 'reportEcuinforLay'", LinearLayout.class);
        // The help icon is stored in a field and also wired to helpClick through a debounced
        // listener.
        View helpView = ViewFinder.findRequiredView(view, R.id.readiness_help, "field 'readinessHelp' and method 'helpClick'");
        activity.readinessHelp = ViewFinder.castView(helpView, R.id.readiness_help, "field 'readinessHelp'", ImageView.class);
        helpView.setOnClickListener(new HelpClickListener(activity));
    }

    @Override
    public void unbind() {
    }
}
