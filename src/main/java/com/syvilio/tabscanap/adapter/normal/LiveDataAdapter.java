/*
 * Lists live data readings in a list view, each row showing a name and a value with its unit,
 * coloured by a qualify flag. Recycled rows keep their holder in the view's tag. Every visual
 * property is reset on each bind, so nothing carries over between positions.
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
import com.syvilio.tabscanap.bean.net.Livedata;

import java.util.List;

public final class LiveDataAdapter extends BaseAdapter {
    public final List<Livedata> livedatas;

    public LiveDataAdapter(List<Livedata> livedatas) {
        super();
        this.livedatas = livedatas;
    }

    @Override
    public final int getCount() {
        return livedatas == null ? 0 : livedatas.size();
    }

    @Override
    public final Object getItem(int arg0) {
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
            conView = View.inflate(viewGroup.getContext(), R.layout.item_livedata, null);
            viewHolder = new ViewHolder(conView);
            conView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) conView.getTag();
        }

        Livedata livedata = livedatas.get(pos);
        viewHolder.name.setText(livedata.getLivedata_name());
        // A value of 12.5 with unit V shows as 12.5(V); a null part prints as the text null, as %s
        // does in String.format.
        viewHolder.value.setText(String.format("%s(%s)", livedata.getLivedata_value(), livedata.getLivedata_unit()));
        // A qualify flag of 0 paints the value red, and any other value paints it black; both
        // branches are needed because views are reused.
        if (livedata.getLivedata_qualify() == 0) {
            viewHolder.value.setTextColor(Color.RED);
        } else {
            viewHolder.value.setTextColor(Color.BLACK);
        }
        // Only the last row shows the marker view.
        if (pos == getCount() - 1) {
            viewHolder.view.setVisibility(View.VISIBLE);
        } else {
            viewHolder.view.setVisibility(View.GONE);
        }
        return conView;
    }

    public class ViewHolder {
        @BindView(R.id.livedata_name)
        TextView name;
        @BindView(R.id.livedata_value)
        TextView value;
        @BindView(R.id.view)
        View view;

        public ViewHolder(View views) {
            ButterKnife.bind(this, views);
        }
    }
}
