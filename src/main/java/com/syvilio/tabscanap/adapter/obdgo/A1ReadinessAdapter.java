/*
 * Shows a list of Readiness entries in a BaseAdapter, one recycled row per entry with its name and
 * status text. The status color follows the entry's qualify value, and a bottom view appears only
 * on the last row.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.Readiness;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.List;

public final class A1ReadinessAdapter extends BaseAdapter {
    public final List<Readiness> readinesses;

    public A1ReadinessAdapter(List<Readiness> readinesses) {
        this.readinesses = readinesses;
    }

    @Override
    public final int getCount() {
        // A null list shows no rows; getItem always returns null and getItemId always returns 0,
        // so callers read entries from the list directly.
        return readinesses == null ? 0 : readinesses.size();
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
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated and its holder stored in the tag only when no view is recycled;
        // otherwise the saved holder is reused.
        if (convertView == null) {
            convertView = View.inflate(viewGroup.getContext(), R.layout.item_a1_readiness, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Readiness data = readinesses.get(position);
        holder.name.setText(data.getReadiness_name());
        holder.dec.setText(data.getReadiness_status());
        // Qualify 0 shows yellow and 1 shows green; any other value shows white.
        if (data.getReadiness_qualify() == 0) {
            holder.dec.setTextColor(CommonHelper.getColorRes(R.color.a1_yellow));
        } else if (data.getReadiness_qualify() == 1) {
            holder.dec.setTextColor(CommonHelper.getColorRes(R.color.a1_green));
        } else {
            holder.dec.setTextColor(CommonHelper.getColorRes(R.color.white));
        }
        // Visibility is set both ways because rows are recycled; for example, with four entries
        // only position 3 shows the view.
        if (position == getCount() - 1) {
            holder.view.setVisibility(View.VISIBLE);
        } else {
            holder.view.setVisibility(View.GONE);
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.dtc_name)
        TextView name;
        @BindView(R.id.dtc_dec)
        TextView dec;
        @BindView(R.id.view)
        View view;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
