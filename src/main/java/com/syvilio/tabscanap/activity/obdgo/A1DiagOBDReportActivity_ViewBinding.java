/*
 * Fills the view fields of A1DiagOBDReportActivity from an inflated layout through ButterKnife's
 * Utils. Each lookup finds a required view by id and casts it to the field's type. Two views get
 * debounced click listeners that call diagClick and helpClick on the target. The superclass
 * constructor binds the base activity's fields before any of these.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.simplecustom.MeasureListView;

/**
 * Extends the base binding so the base activity's views are bound from the same source view as
 * this screen's views.
 */
public class A1DiagOBDReportActivity_ViewBinding extends A1BaseActivity_ViewBinding {

    /**
     * Must run on the UI thread. After it returns, every field listed here is non-null:
     * findRequiredView throws instead of returning null when an id is absent, and castView throws
     * when the view is of another class. The description strings only feed those error messages.
     */
    @UiThread
    public A1DiagOBDReportActivity_ViewBinding(final A1DiagOBDReportActivity target, View source) {
        // The superclass binding runs first; if it throws, none of the fields below are assigned.
        super(target, source);
        target.detailReportScroll = Utils.castView(Utils.findRequiredView(source, R.id.detail_report_scroll, "field 'detailReportScroll'"), R.id.detail_report_scroll, "field 'detailReportScroll'", ScrollView.class);
        target.report0 = Utils.castView(Utils.findRequiredView(source, R.id.report0, "field 'report0'"), R.id.report0, "field 'report0'", TextView.class);
        target.report3 = Utils.castView(Utils.findRequiredView(source, R.id.report3, "field 'report3'"), R.id.report3, "field 'report3'", TextView.class);
        target.tv8 = Utils.castView(Utils.findRequiredView(source, R.id.tv8, "field 'tv8'"), R.id.tv8, "field 'tv8'", TextView.class);
        target.tv9 = Utils.castView(Utils.findRequiredView(source, R.id.tv9, "field 'tv9'"), R.id.tv9, "field 'tv9'", TextView.class);
        target.tv10 = Utils.castView(Utils.findRequiredView(source, R.id.tv10, "field 'tv10'"), R.id.tv10, "field 'tv10'", TextView.class);
        target.tv11 = Utils.castView(Utils.findRequiredView(source, R.id.tv11, "field 'tv11'"), R.id.tv11, "field 'tv11'", TextView.class);
        target.tv12 = Utils.castView(Utils.findRequiredView(source, R.id.tv12, "field 'tv12'"), R.id.tv12, "field 'tv12'", TextView.class);
        // Six MeasureListView lists follow, then six LinearLayout fields whose names share the
        // same stems.
        target.historyList = Utils.castView(Utils.findRequiredView(source, R.id.his_list, "field 'historyList'"), R.id.his_list, "field 'historyList'", MeasureListView.class);
        target.currentList = Utils.castView(Utils.findRequiredView(source, R.id.now_list, "field 'currentList'"), R.id.now_list, "field 'currentList'", MeasureListView.class);
        target.readinessList = Utils.castView(Utils.findRequiredView(source, R.id.readiness_list, "field 'readinessList'"), R.id.readiness_list, "field 'readinessList'", MeasureListView.class);
        target.iuprList = Utils.castView(Utils.findRequiredView(source, R.id.iupr_list, "field 'iuprList'"), R.id.iupr_list, "field 'iuprList'", MeasureListView.class);
        target.livedataList = Utils.castView(Utils.findRequiredView(source, R.id.livedata_list, "field 'livedataList'"), R.id.livedata_list, "field 'livedataList'", MeasureListView.class);
        target.ecuinforList = Utils.castView(Utils.findRequiredView(source, R.id.ecuinfor_list, "field 'ecuinforList'"), R.id.ecuinfor_list, "field 'ecuinforList'", MeasureListView.class);
        target.reportHisLay = Utils.castView(Utils.findRequiredView(source, R.id.report_his_lay, "field 'reportHisLay'"), R.id.report_his_lay, "field 'reportHisLay'", LinearLayout.class);
        target.reportCurrLay = Utils.castView(Utils.findRequiredView(source, R.id.report_curr_lay, "field 'reportCurrLay'"), R.id.report_curr_lay, "field 'reportCurrLay'", LinearLayout.class);
        target.reportReadinessLay = Utils.castView(Utils.findRequiredView(source, R.id.report_readiness_lay, "field 'reportReadinessLay'"), R.id.report_readiness_lay, "field 'reportReadinessLay'", LinearLayout.class);
        target.reportIuprLay = Utils.castView(Utils.findRequiredView(source, R.id.report_iupr_lay, "field 'reportIuprLay'"), R.id.report_iupr_lay, "field 'reportIuprLay'", LinearLayout.class);
        target.reportLivedataLay = Utils.castView(Utils.findRequiredView(source, R.id.report_livedata_lay, "field 'reportLivedataLay'"), R.id.report_livedata_lay, "field 'reportLivedataLay'", LinearLayout.class);
        target.reportEcuinforLay = Utils.castView(Utils.findRequiredView(source, R.id.report_ecuinfor_lay, "field 'reportEcuinforLay'"), R.id.report_ecuinfor_lay, "field 'reportEcuinforLay'", LinearLayout.class);
        View view;
        // diag_btn is both a field and a click target, so it is looked up once and the same view
        // is cast into the field and given the listener.
        view = Utils.findRequiredView(source, R.id.diag_btn, "field 'diagBtn' and method 'diagClick'");
        target.diagBtn = Utils.castView(view, R.id.diag_btn, "field 'diagBtn'", LinearLayout.class);
        view.setOnClickListener(new DiagClickListener(target));
        // readiness_help has no field and is looked up only to attach its listener. Like the diag
        // button, its listener is debounced, so a second click posted before the first is handled
        // is dropped.
        view = Utils.findRequiredView(source, R.id.readiness_help, "method 'helpClick'");
        view.setOnClickListener(new HelpClickListener(target));
    }
}
