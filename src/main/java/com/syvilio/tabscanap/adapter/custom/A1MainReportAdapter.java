/*
 * Shows a ranked list of diagnostic reports. Each row has a rank badge, a plate code or postcode,
 * a DTC count line, a report number and a date. The constructor and setReports both sort the
 * incoming list in place and copy it into reports. They then call removeDuplicates, which keeps
 * only the first report for each diagnostic time. Row taps go to a ClickHandler that receives this
 * adapter and the row's bean.
 */
package com.syvilio.tabscanap.adapter.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.ReportAdditional;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;

import app.callbacks.ClickHandler;
import app.callbacks.SortComparator;
import data.ReportComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class A1MainReportAdapter extends RecyclerView.Adapter<A1MainReportAdapter.ViewHolder> {
    public Context context;
    /**
     * Holds the sorted, de-duplicated rows. It is final, so each refill clears it and adds again
     * instead of replacing it.
     */
    public final ArrayList<ReportBean> reports = new ArrayList<>();

    public A1MainReportAdapter(List<ReportBean> datas) {
        // Collections.sort reorders the caller's own list. The constructor uses
        // ReportComparator(0), while setReports uses SortComparator(1).
        Collections.sort(datas, new ReportComparator(0));

        reports.clear();
        reports.addAll(datas);
        removeDuplicates();
    }

    // Drops reports whose diagnostic time was already seen earlier in the list.
    public void removeDuplicates() {
        // clearList holds the first report kept for each time, and each later report is compared
        // with all of them. Example: times [5, 7, 5] leave [5, 7].
        ArrayList<ReportBean> clearList = new ArrayList<>();
        Iterator<ReportBean> iterator = reports.iterator();
        while (iterator.hasNext()) {
            boolean isCanAdd = true;
            ReportBean reportBean = iterator.next();
            if (clearList.size() > 0) {
                for (ReportBean bean : clearList) {
                    if (bean.getDiagnostic_time().equals(reportBean.getDiagnostic_time())) {
                        // Removing through the iterator lets the loop delete from reports while
                        // walking it without a ConcurrentModificationException.
                        iterator.remove();
                        isCanAdd = false;
                        break;
                    }
                }
                if (isCanAdd) {
                    clearList.add(reportBean);
                }

            } else {
                clearList.add(reportBean);
            }
        }
    }

    public void setReports(List<ReportBean> datas) {

        Collections.sort(datas, new SortComparator(1));
        reports.clear();
        reports.addAll(datas);
        removeDuplicates();
        notifyDataSetChanged();
    }

    @Override
    public A1MainReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = View.inflate(parent.getContext(), R.layout.item_a1mian_report, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(A1MainReportAdapter.ViewHolder holder, final int position) {
        ReportBean bean = reports.get(position);
        // The text is cleared first so that a holder last used at position 5 or later does not
        // keep its number on a top-five badge.
        holder.mainReportTv1.setText("");
        // Positions 0 to 4 each get their own badge drawable with no text. Later rows share one
        // badge and show their rank; for example, position 7 shows 8.
        if (position == 0) {
            holder.mainReportTv1.setBackgroundResource(R.drawable.main_report_top1);
        } else if (position == 1) {
            holder.mainReportTv1.setBackgroundResource(R.drawable.main_report_top2);
        } else if (position == 2) {
            holder.mainReportTv1.setBackgroundResource(R.drawable.main_report_top3);
        } else if (position == 3) {
            holder.mainReportTv1.setBackgroundResource(R.drawable.main_report_top4);
        } else if (position == 4) {
            holder.mainReportTv1.setBackgroundResource(R.drawable.main_report_top5);
        } else {
            holder.mainReportTv1.setBackgroundResource(R.drawable.main_report_top10);
            holder.mainReportTv1.setText(String.valueOf(position + 1));
        }
        ReportAdditional additional = bean.getAdditional();
        // The plate code is preferred. The postcode is shown when there is no additional data or
        // its plate code is empty.
        if (additional != null && !TextUtils.isEmpty(additional.getPlateCode())) {
            holder.mainReportTv2.setText(additional.getPlateCode());
        } else {
            holder.mainReportTv2.setText(bean.getPostcode());
        }
        // The report number is 'No.BX', then the device serial from character 12 on, then the
        // diagnostic time read as a decimal int and written in upper-case hex. For example, time
        // "255" gives FF. The serial must have at least 12 characters and the time must parse as
        // an int, or this line throws.
        holder.mainReportTv4.setText(String.format("No.BX%s%s", AppPreferences.getSerial().substring(12), Integer.toHexString(Integer.valueOf(bean.getDiagnostic_time())).toUpperCase()));
        holder.mainReportTv3.setText(String.format("%s%s", CommonHelper.getString2(R.string.dtc_all_num), bean.getComment()));
        holder.mainReportTv5.setText(CommonHelper.timestampToDate(bean.getDiagnostic_time()));
        // A new handler is made on every bind, carrying the bean now at this position.
        holder.mainReportLayout.setOnClickListener(new ClickHandler(2,this,bean));

    }


    @Override
    public int getItemCount() {
        return reports == null ? 0 : reports.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.main_report_tv1)
        TextView mainReportTv1;
        @BindView(R.id.main_report_tv2)
        TextView mainReportTv2;
        @BindView(R.id.main_report_tv3)
        TextView mainReportTv3;
        @BindView(R.id.main_report_tv4)
        TextView mainReportTv4;
        @BindView(R.id.main_report_tv5)
        TextView mainReportTv5;
        @BindView(R.id.main_report_layout)
        RelativeLayout mainReportLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
