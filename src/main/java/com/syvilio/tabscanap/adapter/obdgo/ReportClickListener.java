/*
 * Opens the OBD report screen for a tapped report row. It passes the ReportBean under "ReportBen"
 * and false under "ReportIsDiag". It starts the screen from the adapter's context, so that context
 * must be set before any click.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.content.Intent;
import android.view.View;

import com.syvilio.tabscanap.activity.obdgo.A1DiagOBDReportActivity;
import com.syvilio.tabscanap.bean.net.ReportBean;

public final class ReportClickListener implements View.OnClickListener {
    public final A1ReportListAdapter adapter;
    public final ReportBean bean;

    public ReportClickListener(A1ReportListAdapter adapter, ReportBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, A1DiagOBDReportActivity.class);
        intent.putExtra("ReportBen", bean);
        intent.putExtra("ReportIsDiag", false);
        adapter.context.startActivity(intent);
    }
}
