/*
 * Backs a RecyclerView that lists at most four reports, each row showing a ranking badge, the
 * vehicle make and the creation time. The list starts from ReportUtils.loadReports() and can be
 * swapped with setReports, which triggers a full rebind. onCreateViewHolder records the parent's
 * Context, which onBindViewHolder and each row's ReportClickListener later use for strings and for
 * starting the detail screen, so binding depends on a holder having been created first.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.ReportUtils;

import java.util.ArrayList;
import java.util.List;

public class MainReportAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Raw list whose entries are cast to ReportBean when bound; getItemCount decides how many of
     * them are shown.
     */
    public final ArrayList reports = ReportUtils.loadReports();

    /**
     * Replaces the contents in place rather than the list reference, because reports is final and
     * was seeded from ReportUtils.loadReports().
     */
    public final void setReports(List<ReportBean> reportBeanList) {
        reports.clear();
        reports.addAll(reportBeanList);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        if (reports == null) {
            return 0;
        }
        // Only the first four reports are shown
        if (reports.size() >= 4) {
            return 4;
        }
        return reports.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ReportBean reportBean = (ReportBean) reports.get(position);
        // Position picks the badge: 0, 1 and 2 get top1 to top3, and any other position, in
        // practice only 3 because of the cap, gets top4.
        if (position == 0) {
            viewHolder.mainReportTv1.setImageResource(R.drawable.main_report_top1);
        } else if (position == 1) {
            viewHolder.mainReportTv1.setImageResource(R.drawable.main_report_top2);
        } else if (position == 2) {
            viewHolder.mainReportTv1.setImageResource(R.drawable.main_report_top3);
        } else {
            viewHolder.mainReportTv1.setImageResource(R.drawable.main_report_top4);
        }
        viewHolder.mainReportTv2.setText(reportBean.getVehicle_make());
        viewHolder.mainReportTv3.setText(context.getString(R.string.create_data) + CommonHelper.timestampToDate(reportBean.getDiagnostic_time()));
        // A fresh listener is set on every bind, so a recycled row always opens the report it
        // currently shows.
        viewHolder.mainReportLayout.setOnClickListener(new ReportClickListener(this, reportBean));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // With a null root, the item layout's own root layout attributes are not resolved against
        // parent.
        View view = View.inflate(parent.getContext(), R.layout.item_mian_report, null);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.main_report_tv1)
        ImageView mainReportTv1;
        @BindView(R.id.main_report_tv2)
        TextView mainReportTv2;
        @BindView(R.id.main_report_tv3)
        TextView mainReportTv3;
        @BindView(R.id.main_report_layout)
        RelativeLayout mainReportLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
