/*
 * Shows one row per diagnostic report: a vehicle title from year, make and model, a status icon, a
 * fault summary line and the diagnostic date. onBindViewHolder works out three counts from the
 * report's OBD results. These are stored history faults and current faults, each summed over every
 * system, and readiness entries whose qualify value is 0. Both the icon and the summary text are
 * chosen from those counts. Tapping a row passes this adapter and the report to a
 * ReportClickListener.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.InspectionObdresultsBean;
import com.syvilio.tabscanap.bean.net.Readiness;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.net.VehicleSystem;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class A1ReportListAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this empty list with whatever it receives, including null, which
     * getItemCount treats as zero rows.
     */
    public ArrayList reports = new ArrayList();
    public Context context;

    public A1ReportListAdapter(ArrayList<ReportBean> data) {
        this.reports = data;
    }

    @Override
    public final int getItemCount() {
        return reports == null ? 0 : reports.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReportBean report = (ReportBean) reports.get(position);
        ((ViewHolder) holder).name.setText(report.getVehicle_manufactured_year() + " "
                + report.getVehicle_make() + " "
                + report.getVehicle_model());
        InspectionObdresultsBean inspection_obdresults = report.getInspection_obdresults();
        // All three counts start at zero, so a report with no OBD results gets the green icon and
        // a hidden summary line.
        int readinessFailures = 0;
        int historyFaults = 0;
        int currentFaults = 0;
        if (inspection_obdresults != null) {
            List<VehicleSystem> system = inspection_obdresults.getSystem();
            for (int i = 0; i < system.size(); i++) {
                // Null or empty fault lists add nothing; for example, systems with 2 and 0 history
                // faults give historyFaults of 2.
                if (system.get(i).getFaults_historyBean() != null
                        && system.get(i).getFaults_historyBean().size() > 0) {
                    historyFaults += system.get(i).getFaults_historyBean().size();
                }
                if (system.get(i).getFaults_current() != null
                        && system.get(i).getFaults_current().size() > 0) {
                    currentFaults += system.get(i).getFaults_current().size();
                }
            }
            List<Readiness> readiness = inspection_obdresults.getReadiness();

            for (int i = 0; i < readiness.size(); i++) {
                // Only a qualify value of exactly 0 counts as a readiness failure; any other value
                // passes.
                if (readiness.get(i).getReadiness_qualify() == 0) {
                    readinessFailures++;
                }
            }
        }
        // IM reports look only at readiness: red with a failure, else green.
        if ("im".equals(report.getReportType())) {
            if (readinessFailures > 0) {
                ((ViewHolder) holder).img.setImageResource(R.drawable.ic_a1_im_report_red);
            } else {
                ((ViewHolder) holder).img.setImageResource(R.drawable.ic_a1_report_green);
            }
        } else {
            // Other report types put current faults first: red if any are current, yellow if there
            // are only history faults or readiness failures, green otherwise. For example, 0
            // current and 1 history gives yellow.
            if (currentFaults > 0) {
                ((ViewHolder) holder).img.setImageResource(R.drawable.ic_a1_report_red);
            } else if (historyFaults > 0 || readinessFailures > 0) {
                ((ViewHolder) holder).img.setImageResource(R.drawable.ic_a1_report_yellow);
            } else {
                ((ViewHolder) holder).img.setImageResource(R.drawable.ic_a1_report_green);
            }
        }

        // History and current faults are shown as one total. With 3 faults and 2 readiness
        // failures, the text is the DTC label, 3, a comma, then the IM label and 2. If only one
        // kind is nonzero, only that part is shown. If neither is, GONE removes the line from the
        // layout.
        if ((historyFaults + currentFaults) > 0 && readinessFailures > 0) {
            ((ViewHolder) holder).num.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).num.setText(String.format("%s%s, %s%s", CommonHelper.getString(R.string.dtc_all_num),
                    historyFaults + currentFaults,
                    CommonHelper.getString(R.string.im_all_num),
                    readinessFailures));
        } else if ((historyFaults + currentFaults) > 0) {
            ((ViewHolder) holder).num.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).num.setText(String.format("%s%s", CommonHelper.getString(R.string.dtc_all_num), historyFaults + currentFaults));
        } else if (readinessFailures > 0) {
            ((ViewHolder) holder).num.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).num.setText(String.format("%s%s", CommonHelper.getString(R.string.im_all_num), readinessFailures));
        } else {
            ((ViewHolder) holder).num.setVisibility(View.GONE);
        }
        ((ViewHolder) holder).date.setText(CommonHelper.timestampToDate(report.getDiagnostic_time()));

        ((ViewHolder) holder).itemView.setOnClickListener(new ReportClickListener(this, report));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Recorded on every create; nothing else in this class reads it.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_a1_report_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.num)
        TextView num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
