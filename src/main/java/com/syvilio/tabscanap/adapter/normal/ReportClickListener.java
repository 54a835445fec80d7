/*
 * Opens the detail screen for a tapped report, choosing between the OBD and the general report
 * detail activity and passing the ReportBean as a Serializable extra under key reportBean.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syvilio.tabscanap.activity.normal.CarOBDDetailActivity;
import com.syvilio.tabscanap.activity.normal.CarReportDetailActivity;
import com.syvilio.tabscanap.bean.net.ReportBean;

public final class ReportClickListener implements View.OnClickListener {

    public final MainReportAdapter adapter;
    public final ReportBean bean;

    public ReportClickListener(MainReportAdapter adapter, ReportBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Starts the activity through the adapter's Context, which onCreateViewHolder set, and
        // compares job_nb with obd_flag ignoring case; a null or empty job_nb goes to the general
        // screen.
        Intent intent = new Intent();
        final ReportBean reportBean = bean;
        // OBD reports open their own detail screen
        if (!TextUtils.isEmpty(reportBean.getJob_nb()) && "obd_flag".equalsIgnoreCase(reportBean.getJob_nb())) {
            intent.setClass(adapter.context, CarOBDDetailActivity.class);
        } else {
            intent.setClass(adapter.context, CarReportDetailActivity.class);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("reportBean", reportBean);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
