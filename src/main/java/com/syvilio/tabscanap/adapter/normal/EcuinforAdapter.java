/*
 * Feeds a list view from a list of ReportDtc entries, one row each, with the system name and code
 * joined by a dash above the description. getView inflates a row only when no recycled view is
 * passed in. Otherwise it takes the holder stored in that view's tag, so the id lookups are
 * skipped.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.ReportDtc;

import java.util.ArrayList;
import java.util.List;

public final class EcuinforAdapter extends BaseAdapter {
    public final List<ReportDtc> reportDtcs;

    public EcuinforAdapter(ArrayList<ReportDtc> ecuinfor) {
        this.reportDtcs = ecuinfor;
    }

    @Override
    public final int getCount() {
        return reportDtcs == null ? 0 : reportDtcs.size();
    }

    @Override
    public final Object getItem(int arg0) {
        // No item object or stable id is exposed; each row reads reportDtcs directly by position.
        return null;
    }

    @Override
    public final long getItemId(int arg0) {
        return 0;
    }

    @Override
    public final View getView(int pos, View conView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (conView == null) {
            conView = View.inflate(viewGroup.getContext(), R.layout.item_ecuinfor, null);
            viewHolder = new ViewHolder(conView);
            conView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) conView.getTag();
        }

        ReportDtc dtc = reportDtcs.get(pos);
        // For system name A and code B12, the title reads A-B12.
        viewHolder.name.setText(dtc.getSysName() + "-" + dtc.getCode());
        viewHolder.value.setText(dtc.getDescription());
        // Only the last row shows the marker view, for example row 4 of 5. The GONE branch is
        // needed so a recycled last-row view drops the marker when it is reused higher up.
        if (pos == getCount() - 1) {
            viewHolder.view.setVisibility(View.VISIBLE);
        } else {
            viewHolder.view.setVisibility(View.GONE);
        }
        return conView;
    }

    public class ViewHolder {
        @BindView(R.id.ecuinfor_name)
        TextView name;
        @BindView(R.id.ecuinfor_dec)
        TextView value;
        @BindView(R.id.view)
        View view;

        public ViewHolder(View views) {
            ButterKnife.bind(this, views);
        }
    }
}
