/*
 * Connects the activity's view fields to the inflated layout and attaches its two click handlers.
 * The constructor looks up each id in source with ViewFinder.findRequiredView and converts the
 * result with castView to the field's type, passing a text that names the field for that lookup.
 * The view_more and readiness_help views are looked up once each, stored in their fields and given
 * listeners that call onViewMore and helpClick. unbind clears nothing, so the fields keep their
 * views afterwards.
 */
package com.syvilio.tabscanap.activity.insure;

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

public class InsureOBDReportDetailActivity_ViewBinding implements Unbinder {

    @UiThread
    public InsureOBDReportDetailActivity_ViewBinding(final InsureOBDReportDetailActivity target, View source) {
        // Each line pairs one id with its field; the description text names that field for both
        // the lookup and the cast.
        target.detailReportScroll = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.detail_report_scroll, "field 'detailReportScroll'"), R.id.detail_report_scroll, "field 'detailReportScroll'", ScrollView.class);
        target.detailReportNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.detail_report_no, "field 'detailReportNo'"), R.id.detail_report_no, "field 'detailReportNo'", TextView.class);
        target.report0 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report0, "field 'report0'"), R.id.report0, "field 'report0'", TextView.class);
        target.rd1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rd_01, "field 'rd1'"), R.id.rd_01, "field 'rd1'", RadioButton.class);
        target.rd2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rd_02, "field 'rd2'"), R.id.rd_02, "field 'rd2'", RadioButton.class);
        target.report3 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report3, "field 'report3'"), R.id.report3, "field 'report3'", TextView.class);
        // The view_more view is kept in a local so the same instance is both cast into viewMore
        // and given the click listener; its description also names onViewMore.
        View view = ViewFinder.findRequiredView(source, R.id.view_more, "field 'viewMore' and method 'onViewMore'");
        target.viewMore = ViewFinder.castView(view, R.id.view_more, "field 'viewMore'", TextView.class);
        // A tap reaches onViewMore through ViewMoreClickListener, which holds target.
        view.setOnClickListener(new ViewMoreClickListener(target));
        target.reportObd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_obd, "field 'reportObd'"), R.id.report_obd, "field 'reportObd'", LinearLayout.class);
        target.tv8 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv8, "field 'tv8'"), R.id.tv8, "field 'tv8'", TextView.class);
        target.tv9 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv9, "field 'tv9'"), R.id.tv9, "field 'tv9'", TextView.class);
        target.tv10 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv10, "field 'tv10'"), R.id.tv10, "field 'tv10'", TextView.class);
        target.tv11 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv11, "field 'tv11'"), R.id.tv11, "field 'tv11'", TextView.class);
        target.tv12 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv12, "field 'tv12'"), R.id.tv12, "field 'tv12'", TextView.class);
        // The six list fields are MeasureListView, the app's own widget type, so the cast names
        // that class.
        target.historyList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.his_list, "field 'historyList'"), R.id.his_list, "field 'historyList'", MeasureListView.class);
        target.currentList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.now_list, "field 'currentList'"), R.id.now_list, "field 'currentList'", MeasureListView.class);
        target.readinessList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.readiness_list, "field 'readinessList'"), R.id.readiness_list, "field 'readinessList'", MeasureListView.class);
        target.iuprList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iupr_list, "field 'iuprList'"), R.id.iupr_list, "field 'iuprList'", MeasureListView.class);
        target.livedataList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.livedata_list, "field 'livedataList'"), R.id.livedata_list, "field 'livedataList'", MeasureListView.class);
        target.ecuinforList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ecuinfor_list, "field 'ecuinforList'"), R.id.ecuinfor_list, "field 'ecuinforList'", MeasureListView.class);
        target.reportResultLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_result_lay, "field 'reportResultLay'"), R.id.report_result_lay, "field 'reportResultLay'", LinearLayout.class);
        target.reportHisLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_his_lay, "field 'reportHisLay'"), R.id.report_his_lay, "field 'reportHisLay'", LinearLayout.class);
        target.reportCurrLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_curr_lay, "field 'reportCurrLay'"), R.id.report_curr_lay, "field 'reportCurrLay'", LinearLayout.class);
        target.reportReadinessLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_readiness_lay, "field 'reportReadinessLay'"), R.id.report_readiness_lay, "field 'reportReadinessLay'", LinearLayout.class);
        target.reportIuprLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_iupr_lay, "field 'reportIuprLay'"), R.id.report_iupr_lay, "field 'reportIuprLay'", LinearLayout.class);
        target.reportLivedataLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_livedata_lay, "field 'reportLivedataLay'"), R.id.report_livedata_lay, "field 'reportLivedataLay'", LinearLayout.class);
        target.reportEcuinforLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_ecuinfor_lay, "field 'reportEcuinforLay'"), R.id.report_ecuinfor_lay, "field 'reportEcuinforLay'", LinearLayout.class);
        // The field is eraseCodeBTN while its id is clearCodeBTN; the description uses the field
        // name.
        target.eraseCodeBTN = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.clearCodeBTN, "field 'eraseCodeBTN'"), R.id.clearCodeBTN, "field 'eraseCodeBTN'", TextView.class);
        // Same pattern as view_more: one lookup serves both readinessHelp and the listener that
        // calls helpClick.
        View view1 = ViewFinder.findRequiredView(source, R.id.readiness_help, "field 'readinessHelp' and method 'helpClick'");
        target.readinessHelp = ViewFinder.castView(view1, R.id.readiness_help, "field 'readinessHelp'", ImageView.class);
        // A tap reaches helpClick through HelpClickListener.
        view1.setOnClickListener(new HelpClickListener(target));
    }

    /**
     * Holds no references of its own and resets none of target's fields or listeners.
     */
    @Override
    public void unbind() {
    }
}
