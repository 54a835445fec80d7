/*
 * Lists vehicle systems in a BaseAdapter, one recycled row per VehicleSystem, each showing the
 * system description and a status. The mode given at construction decides which fault list is
 * read: 0 reads the history faults and 1 reads the current faults. A system with a non-empty list
 * for that mode shows the unusual text with the fault count, plus a nested A1ReportDtcItemAdapter
 * listing those faults.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.VehicleSystem;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public final class A1OBDReportDtcAdapter extends BaseAdapter {

    public final List<VehicleSystem> systems;
    /**
     * 0 selects history faults and 1 selects current faults; any other value shows every row in
     * the no-fault state.
     */
    public final int mode;

    /**
     * The raw ArrayList is stored unchecked as List<VehicleSystem>; a null list gives a count of
     * zero.
     */
    public A1OBDReportDtcAdapter(int mode, ArrayList systems) {
        this.systems = systems;
        this.mode = mode;
    }

    @Override
    public final int getCount() {
        return systems == null ? 0 : systems.size();
    }

    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated and its holder stored in the tag only when no old view is passed in;
        // otherwise the holder saved in the tag is reused.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_a1_dtc, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final VehicleSystem vehicleSystem = systems.get(position);
        holder.itemReportTv1.setText(vehicleSystem.getSystem_description());
        // The red set here stays for mode 1 and for the no-fault case, while mode 0 replaces it
        // with yellow below.
        holder.itemReportTv2.setTextColor(CommonHelper.getColorRes(R.color.a1_red));
        if (mode == 0 && vehicleSystem.getFaults_historyBean() != null && vehicleSystem.getFaults_historyBean().size() > 0) {
            holder.itemReportRv.setVisibility(View.VISIBLE);
            // For example, three history faults show the unusual text followed by "(3)".
            holder.itemReportTv2.setText(String.format("%s(%d)", CommonHelper.getString2(R.string.unusual), vehicleSystem.getFaults_historyBean().size()));
            holder.itemReportTv2.setTextColor(CommonHelper.getColorRes(R.color.a1_yellow));
            // A new nested adapter and layout manager are set on each call, so a recycled row
            // never keeps the previous system's faults.
            A1ReportDtcItemAdapter mAdapter = new A1ReportDtcItemAdapter(vehicleSystem.getFaults_historyBean());
            holder.itemReportRv.setLayoutManager(new LinearLayoutManager(viewGroup.getContext()));
            holder.itemReportRv.setAdapter(mAdapter);
        } else if (mode == 1 && vehicleSystem.getFaults_current() != null && vehicleSystem.getFaults_current().size() > 0) {
            holder.itemReportRv.setVisibility(View.VISIBLE);
            holder.itemReportTv2.setText(String.format("%s(%d)", CommonHelper.getString2(R.string.unusual), vehicleSystem.getFaults_current().size()));
            holder.itemReportTv2.setTextColor(CommonHelper.getColorRes(R.color.a1_red));
            A1ReportDtcItemAdapter mAdapter = new A1ReportDtcItemAdapter(vehicleSystem.getFaults_current());
            holder.itemReportRv.setLayoutManager(new LinearLayoutManager(viewGroup.getContext()));
            holder.itemReportRv.setAdapter(mAdapter);
        } else {
            // The nested list is hidden and the status text goes back to the layout's text.
            holder.itemReportRv.setVisibility(View.GONE);
            holder.itemReportTv2.setText(holder.defaultStatus);
        }
        return view;
    }

    public class ViewHolder {
        @BindView(R.id.item_report_tv1)
        TextView itemReportTv1;
        @BindView(R.id.item_report_tv2)
        TextView itemReportTv2;
        @BindView(R.id.item_report_rv)
        RecyclerView itemReportRv;
        /**
         * Status text as inflated from the layout, captured once per holder so that a recycled row
         * can go back to it after showing a fault count.
         */
        CharSequence defaultStatus;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            defaultStatus = itemReportTv2.getText();
        }
    }
}
