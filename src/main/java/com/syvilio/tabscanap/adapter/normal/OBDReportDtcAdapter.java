/*
 * Renders one list row per vehicle system with the system name, a fault count label and a text
 * block listing each fault's code and description. The faultType chosen at construction fixes
 * whether history or current faults are read for every row. Rows are recycled through convertView
 * with the ViewHolder stored as the view's tag, and one StringBuilder is reused across all getView
 * calls to build the detail text.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.FaultsBean;
import com.syvilio.tabscanap.bean.net.VehicleSystem;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.List;

public final class OBDReportDtcAdapter extends BaseAdapter {

    /**
     * Values other than 0 and 1 match neither branch, so rows show only the system name with empty
     * count and detail text.
     */
    public final int faultType;
    public final List<VehicleSystem> systems;
    public StringBuilder detailBuilder;

    public OBDReportDtcAdapter(int faultType, List list) {
        systems = list;
        this.faultType = faultType;
    }

    @Override
    public final int getCount() {
        return systems == null ? 0 : systems.size();
    }

    @Override
    public final Object getItem(int position) {
        // getItem and getItemId give no per-row data; callers must read systems directly.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and bound once; later calls reuse the holder saved in the tag,
        // avoiding repeated view lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_detail_report, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        VehicleSystem system = systems.get(position);
        viewHolder.itemReportTv1.setText(system.getSystem_description());
        // Every row is colored red, even when it has no faults. The text is cleared here and only
        // a fault branch sets it.
        viewHolder.itemReportTv2.setTextColor(CommonHelper.getColorRes(R.color.color_red2));
        viewHolder.itemReportTv2.setText("");
        // Made visible on every bind, even when the detail text ends up empty.
        viewHolder.itemReportTv3.setVisibility(View.VISIBLE);
        if (detailBuilder == null) {
            detailBuilder = new StringBuilder();
        } else {
            // The builder is shared by all rows, so it must be emptied before each row or text
            // from the previous row would carry over.
            detailBuilder.delete(0, detailBuilder.length());
        }
        // 0: history faults, 1: current faults
        if (faultType == 0) {
            if (system.getFaults_historyBean() != null && system.getFaults_historyBean().size() > 0) {
                // For example, three history faults give the label followed by "(3)". An empty or
                // null list leaves the text empty.
                viewHolder.itemReportTv2.setText(String.format("%s(%d)", CommonHelper.getString2(R.string.unusual), system.getFaults_historyBean().size()));
                for (FaultsBean faultsBean : system.getFaults_historyBean()) {
                    // The separator goes before every fault after the first, so with two faults
                    // the text is code A, state a, a blank line, then code B, state b, each line
                    // ending in a newline, including the last.
                    if (detailBuilder.length() != 0) {
                        detailBuilder.append("\n");
                    }
                    detailBuilder.append(CommonHelper.getString2(R.string.code)).append(faultsBean.getFault_code()).append("\n");
                    detailBuilder.append(CommonHelper.getString2(R.string.state)).append(faultsBean.getFault_description()).append("\n");
                }
            }
        } else if (faultType == 1) {
            if (system.getFaults_current() != null && system.getFaults_current().size() > 0) {
                viewHolder.itemReportTv2.setText(String.format("%s(%d)", CommonHelper.getString2(R.string.unusual), system.getFaults_current().size()));
                for (FaultsBean faultsBean : system.getFaults_current()) {
                    if (detailBuilder.length() != 0) {
                        detailBuilder.append("\n");
                    }
                    detailBuilder.append(CommonHelper.getString2(R.string.code)).append(faultsBean.getFault_code()).append("\n");
                    detailBuilder.append(CommonHelper.getString2(R.string.state)).append(faultsBean.getFault_description()).append("\n");
                }
            }
        }
        viewHolder.itemReportTv3.setText(detailBuilder.toString());
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.item_report_tv1)
        TextView itemReportTv1;
        @BindView(R.id.item_report_tv2)
        TextView itemReportTv2;
        @BindView(R.id.item_report_tv3)
        TextView itemReportTv3;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
