/*
 * Lists readiness entries, one row per item, showing the name and status with the status colored
 * by its qualify flag. Rows are recycled through convertView with the ViewHolder kept as the
 * view's tag, so every bind must set each visual property explicitly.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.Readiness;

import java.util.List;

public final class ReadinessAdapter extends BaseAdapter {

    public final List<Readiness> readinessList;

    public ReadinessAdapter(List<Readiness> readinessList) {
        this.readinessList = readinessList;
    }

    @Override
    public final int getCount() {
        // A null list gives zero rows.
        return readinessList == null ? 0 : readinessList.size();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_readiness, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Readiness dtcBean = readinessList.get(position);
        viewHolder.name.setText(dtcBean.getReadiness_name());
        viewHolder.dec.setText(dtcBean.getReadiness_status());

        // A qualify value of 0 turns the status red and any other value black; both branches are
        // needed because a recycled row keeps the color of whatever it showed before.
        if (dtcBean.getReadiness_qualify() == 0) {
            viewHolder.dec.setTextColor(Color.RED);
        } else {
            viewHolder.dec.setTextColor(Color.BLACK);
        }

        // Only the last row shows the bottom divider
        if (position == getCount() - 1) {
            viewHolder.view.setVisibility(View.VISIBLE);
        } else {
            // Hiding the divider on other rows matters for recycling, since a view that was once
            // the last row would otherwise keep showing it. With five entries, only position 4
            // shows it.
            viewHolder.view.setVisibility(View.GONE);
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
