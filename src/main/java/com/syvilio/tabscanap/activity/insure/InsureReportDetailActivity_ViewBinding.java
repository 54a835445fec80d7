/*
 * Binds the InsureReportDetailActivity view fields. For each field, it finds the view by its
 * resource id in the given source view and casts it to the field's declared type. The constructor
 * must run before onCreateInit, which uses these fields. unbind leaves every field assigned.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class InsureReportDetailActivity_ViewBinding implements Unbinder {
    /**
     * The constructor does all the binding; each call passes the id and a field description string
     * together with the expected class.
     */
    @UiThread
    public InsureReportDetailActivity_ViewBinding(
            InsureReportDetailActivity activity,
            View source
    ) {
        // The scroll view is bound first; its order does not matter, since no line here reads
        // another field.
        activity.detailReportScroll = ViewFinder.castView(ViewFinder.findView(source, R.id.detail_report_scroll, "field 'detailReportScroll'"), R.id.detail_report_scroll, "field 'detailReportScroll'", ScrollView.class);
        activity.detailReportNo = ViewFinder.castView(ViewFinder.findView(source, R.id.detail_report_no, "field 'detailReportNo'"), R.id.detail_report_no, "field 'detailReportNo'", TextView.class);
        activity.report0 = ViewFinder.castView(ViewFinder.findView(source, R.id.report0, "field 'report0'"), R.id.report0, "field 'report0'", TextView.class);
        activity.report1 = ViewFinder.castView(ViewFinder.findView(source, R.id.report1, "field 'report1'"), R.id.report1, "field 'report1'", TextView.class);
        activity.detailReportMsg2 = ViewFinder.castView(ViewFinder.findView(source, R.id.detail_report_msg2, "field 'detailReportMsg2'"), R.id.detail_report_msg2, "field 'detailReportMsg2'", LinearLayout.class);
        activity.report2 = ViewFinder.castView(ViewFinder.findView(source, R.id.report2, "field 'report2'"), R.id.report2, "field 'report2'", RecyclerView.class);
        activity.detailReportMsg3 = ViewFinder.castView(ViewFinder.findView(source, R.id.detail_report_msg3, "field 'detailReportMsg3'"), R.id.detail_report_msg3, "field 'detailReportMsg3'", LinearLayout.class);
        activity.report3 = ViewFinder.castView(ViewFinder.findView(source, R.id.report3, "field 'report3'"), R.id.report3, "field 'report3'", TextView.class);
        activity.detailReportMsg6 = ViewFinder.castView(ViewFinder.findView(source, R.id.detail_report_msg6, "field 'detailReportMsg6'"), R.id.detail_report_msg6, "field 'detailReportMsg6'", LinearLayout.class);
        activity.report4 = ViewFinder.castView(ViewFinder.findView(source, R.id.report4, "field 'report4'"), R.id.report4, "field 'report4'", TextView.class);
        // The eraseCodeBTN field takes the view with id clearCodeBTN, so renaming either side
        // means updating this line.
        activity.eraseCodeBTN = ViewFinder.castView(ViewFinder.findView(source, R.id.clearCodeBTN, "field 'eraseCodeBTN'"), R.id.clearCodeBTN, "field 'eraseCodeBTN'", TextView.class);
    }

    /**
     * Empty body: the activity keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
