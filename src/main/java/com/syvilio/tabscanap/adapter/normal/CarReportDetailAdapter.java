/*
 * Shows one inspection report as a list with every faulty system first and every healthy system
 * after it. The constructor takes both lists from the report and caches their sizes, and
 * getItemCount adds the two sizes. onBindViewHolder picks the list by comparing the position with
 * the faulty count. Faulty rows show a red fault count and a text block listing each fault;
 * healthy rows show a plain label and hide that block.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.FaultsBean;
import com.syvilio.tabscanap.bean.net.FaultySystemBean;
import com.syvilio.tabscanap.bean.net.HealthySystemBean;
import com.syvilio.tabscanap.bean.net.InspectionResultsBean;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.List;

public class CarReportDetailAdapter extends RecyclerView.Adapter<CarReportDetailAdapter.ViewHolder> {
    public final List<FaultySystemBean> faultySystems;
    public final List<HealthySystemBean> healthySystems;
    public final int faultyCount;
    public final int healthyCount;

    /**
     * Sizes are read once here, so a null list counts as zero rows and getItemCount never sees
     * later size changes.
     */
    public CarReportDetailAdapter(InspectionResultsBean report) {
        faultySystems = report.getFaulty_system();
        healthySystems = report.getHealthy_system();
        healthyCount = healthySystems == null ? 0 : healthySystems.size();
        faultyCount = faultySystems == null ? 0 : faultySystems.size();
    }

    public Context context;

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the string lookups in onBindViewHolder; RecyclerView creates a holder before it
        // binds one, so this is set by then.
        context = parent.getContext();
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_detail_report, null));
    }

    @Override
    public final int getItemCount() {
        return faultyCount + healthyCount;
    }

    @Override
    public final void onBindViewHolder(final ViewHolder holder, int position) {
        // With 2 faulty and 3 healthy systems, positions 0 and 1 read faultySystems, and positions
        // 2 to 4 read healthySystems at index position minus 2.
        if (position < faultyCount) {
            FaultySystemBean bean = faultySystems.get(position);
            holder.itemReportTv1.setText(bean.getSystem_description());
            holder.itemReportTv2.setText(context.getString(R.string.unusual) + "(" + bean.getFaults().size() + ")");
            holder.itemReportTv2.setTextColor(CommonHelper.getColor(R.color.color_red2));
            holder.itemReportTv3.setVisibility(View.VISIBLE);

            StringBuffer stringBuffer = new StringBuffer();
            for (FaultsBean bean1 : bean.getFaults()) {
                // Only entries after the first get a blank line in front of them, so the text has
                // no leading gap.
                if (stringBuffer.length() != 0) {
                    stringBuffer.append("\n\n");
                }
                stringBuffer.append(context.getString(R.string.code) + bean1.getFault_code() + "\n");
                stringBuffer.append(context.getString(R.string.state) + bean1.getFault_status() + "\n");
                stringBuffer.append(context.getString(R.string.describe) + bean1.getFault_description());
            }
            holder.itemReportTv3.setText(stringBuffer.toString());
        } else {
            HealthySystemBean bean = healthySystems.get(position - faultyCount);
            holder.itemReportTv1.setText(bean.getSystem_description());
            holder.itemReportTv2.setText(CommonHelper.getString(R.string.normal));
            // Colour and visibility are set in both branches because a recycled holder may still
            // carry a faulty row's red text and visible detail block.
            holder.itemReportTv2.setTextColor(CommonHelper.getColor(R.color.color_black3));
            holder.itemReportTv3.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_report_tv1)
        TextView itemReportTv1;
        @BindView(R.id.item_report_tv2)
        TextView itemReportTv2;
        @BindView(R.id.item_report_tv3)
        TextView itemReportTv3;

        public ViewHolder(View views) {
            super(views);
            ButterKnife.bind(this, views);
        }

    }
}
