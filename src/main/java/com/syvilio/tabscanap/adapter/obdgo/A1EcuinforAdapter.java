/*
 * Backs a ListView-style list of ReportDtc entries. Each row shows "system-code" and the
 * description. A view under R.id.view is visible only on the last row. Rows are recycled through
 * the convertView tag, which holds the row's ViewHolder.
 */
package com.syvilio.tabscanap.adapter.obdgo;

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

public final class A1EcuinforAdapter extends BaseAdapter {

    public final List<ReportDtc> dtcList;

    public A1EcuinforAdapter(ArrayList<ReportDtc> list) {
        dtcList = list;
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so getView is never reached for it.
        return dtcList == null ? 0 : dtcList.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns null for every position; the data reaches rows only through getView.
        return null;
    }
    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row stores its holder as the tag. A recycled row reads it back, which assumes
        // every convertView came from this method.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_a1_ecuinfor, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ReportDtc reportDtc = dtcList.get(position);
        viewHolder.name.setText(reportDtc.getSysName() + "-" + reportDtc.getCode());
        viewHolder.value.setText(reportDtc.getDescription());
        // With three entries, only position 2 shows the view; the others hide it with GONE, so it
        // takes no space.
        if (position == getCount() - 1) {
            viewHolder.view.setVisibility(View.VISIBLE);
        } else {
            viewHolder.view.setVisibility(View.GONE);
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.ecuinfor_name)
        TextView name;
        @BindView(R.id.ecuinfor_dec)
        TextView value;
        @BindView(R.id.view)
        View view;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
