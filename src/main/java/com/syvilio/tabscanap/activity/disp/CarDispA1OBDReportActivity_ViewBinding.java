/*
 * Binds the views of the A1 OBD report screen into its activity. The constructor looks up each
 * required view by id under the given root, casts it to the field's widget type and stores it on
 * the target. Three of these views also get debounced click listeners: the view-more text, the
 * clear-code button and the readiness help icon. Their taps go to onViewMore, onClickClear and
 * helpClick on that same activity. The layout that holds all these ids must already be inflated,
 * because every lookup is for a required view.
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

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.simplecustom.MeasureListView;
import ui.debounce.ViewFinder;

/**
 * 汽车-诊断报告
 */
public class CarDispA1OBDReportActivity_ViewBinding implements Unbinder {
    /**
     * source is the root view searched for every id, and target receives each view. The string
     * passed with each lookup names the target field. For the three clickable views it also names
     * the handler method.
     */
    @UiThread
    public CarDispA1OBDReportActivity_ViewBinding(final CarDispA1OBDReportActivity target, View source) {
        // Plain fields are found and cast in one nested call. The id and description are passed
        // again to the cast, alongside the expected class.
        target.detailReportScroll = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.detail_report_scroll, "field 'detailReportScroll'"), R.id.detail_report_scroll, "field 'detailReportScroll'", ScrollView.class);
        target.detailReportNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.detail_report_no, "field 'detailReportNo'"), R.id.detail_report_no, "field 'detailReportNo'", TextView.class);
        target.report0 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report0, "field 'report0'"), R.id.report0, "field 'report0'", TextView.class);
        // rd1 and rd2 are RadioButtons, bound from the ids rd_01 and rd_02.
        target.rd1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rd_01, "field 'rd1'"), R.id.rd_01, "field 'rd1'", RadioButton.class);
        target.rd2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rd_02, "field 'rd2'"), R.id.rd_02, "field 'rd2'", RadioButton.class);
        target.report3 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report3, "field 'report3'"), R.id.report3, "field 'report3'", TextView.class);
        // view is reused for the three views that need both a field and a listener. This way the
        // listener is attached to the same object that was cast and stored.
        View view;
        view = ViewFinder.findRequiredView(source, R.id.view_more, "field 'viewMore' and method 'onViewMore'");
        target.viewMore = ViewFinder.castView(view, R.id.view_more, "field 'viewMore'", TextView.class);
        view.setOnClickListener(new ViewMoreClickListener(target));
        target.reportObd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_obd, "field 'reportObd'"), R.id.report_obd, "field 'reportObd'", LinearLayout.class);
        target.reportMark = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_mark, "field 'reportMark'"), R.id.report_mark, "field 'reportMark'", ImageView.class);
        target.reportMark1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_mark1, "field 'reportMark1'"), R.id.report_mark1, "field 'reportMark1'", ImageView.class);
        // The field name and id differ here: secondTitle is the detail_report_des1 view.
        target.secondTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.detail_report_des1, "field 'secondTitle'"), R.id.detail_report_des1, "field 'secondTitle'", TextView.class);
        target.tv8 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv8, "field 'tv8'"), R.id.tv8, "field 'tv8'", TextView.class);
        target.tv9 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv9, "field 'tv9'"), R.id.tv9, "field 'tv9'", TextView.class);
        target.tv10 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv10, "field 'tv10'"), R.id.tv10, "field 'tv10'", TextView.class);
        target.tv11 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv11, "field 'tv11'"), R.id.tv11, "field 'tv11'", TextView.class);
        target.tv12 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv12, "field 'tv12'"), R.id.tv12, "field 'tv12'", TextView.class);
        // historyList and currentList come from the ids his_list and now_list. All six lists in
        // this run are MeasureListViews.
        target.historyList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.his_list, "field 'historyList'"), R.id.his_list, "field 'historyList'", MeasureListView.class);
        target.currentList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.now_list, "field 'currentList'"), R.id.now_list, "field 'currentList'", MeasureListView.class);
        target.readinessList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.readiness_list, "field 'readinessList'"), R.id.readiness_list, "field 'readinessList'", MeasureListView.class);
        target.iuprList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iupr_list, "field 'iuprList'"), R.id.iupr_list, "field 'iuprList'", MeasureListView.class);
        target.livedataList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.livedata_list, "field 'livedataList'"), R.id.livedata_list, "field 'livedataList'", MeasureListView.class);
        target.ecuinforList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ecuinfor_list, "field 'ecuinforList'"), R.id.ecuinfor_list, "field 'ecuinforList'", MeasureListView.class);
        // There are seven container layouts: one for the overall result plus one for each of the
        // six lists bound above.
        target.reportResultLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_result_lay, "field 'reportResultLay'"), R.id.report_result_lay, "field 'reportResultLay'", LinearLayout.class);
        target.reportHisLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_his_lay, "field 'reportHisLay'"), R.id.report_his_lay, "field 'reportHisLay'", LinearLayout.class);
        target.reportCurrLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_curr_lay, "field 'reportCurrLay'"), R.id.report_curr_lay, "field 'reportCurrLay'", LinearLayout.class);
        target.reportReadinessLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_readiness_lay, "field 'reportReadinessLay'"), R.id.report_readiness_lay, "field 'reportReadinessLay'", LinearLayout.class);
        target.reportIuprLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_iupr_lay, "field 'reportIuprLay'"), R.id.report_iupr_lay, "field 'reportIuprLay'", LinearLayout.class);
        target.reportLivedataLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_livedata_lay, "field 'reportLivedataLay'"), R.id.report_livedata_lay, "field 'reportLivedataLay'", LinearLayout.class);
        target.reportEcuinforLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_ecuinfor_lay, "field 'reportEcuinforLay'"), R.id.report_ecuinfor_lay, "field 'reportEcuinforLay'", LinearLayout.class);
        // The field is named eraseCodeBTN but its id is clearCodeBTN. The field type is TextView,
        // not a button class.
        view = ViewFinder.findRequiredView(source, R.id.clearCodeBTN, "field 'eraseCodeBTN' and method 'onClickClear'");
        target.eraseCodeBTN = ViewFinder.castView(view, R.id.clearCodeBTN, "field 'eraseCodeBTN'", TextView.class);
        view.setOnClickListener(new ClearCodeClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.readiness_help, "field 'readinessHelp' and method 'helpClick'");
        target.readinessHelp = ViewFinder.castView(view, R.id.readiness_help, "field 'readinessHelp'", ImageView.class);
        // Each listener holds a reference to target and calls back into it when a debounced tap
        // arrives.
        view.setOnClickListener(new HelpClickListener(target));
    }

    /**
     * Has an empty body, so the fields set in the constructor keep their views and the listeners
     * stay attached.
     */
    @Override
    public void unbind() {
    }
}
