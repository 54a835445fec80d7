/*
 * Feeds a list of Livedata records to an adapter view, one row per record showing its name, its
 * value with the unit in parentheses, and an extra view that only the last row displays. getView
 * reuses recycled rows through the ViewHolder kept in each row's tag, and each bind resets the
 * value color and the extra view's visibility so nothing carries over from the previous record.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.Livedata;

import java.util.List;

public final class A1LiveDataAdapter extends BaseAdapter {

      public final List<Livedata> livedataList;

      public A1LiveDataAdapter(List<Livedata> livedataList) {
            this.livedataList = livedataList;
      }

      @Override
      public int getCount() {
            // A null list counts as empty, so getView is never asked for a row.
            return livedataList == null ? 0 : livedataList.size();
      }

      @Override
      public Object getItem(int i) {
            return null;
      }

      @Override
      public long getItemId(int i) {
            return 0;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                  convertView = View.inflate(parent.getContext(), R.layout.item_a1_livedata, null);
                  viewHolder = new ViewHolder(convertView);
                  convertView.setTag(viewHolder);
            } else {
                  viewHolder = (ViewHolder) convertView.getTag();
            }
            Livedata livedata = livedataList.get(position);
            viewHolder.name.setText(livedata.getLivedata_name());
            // Example: value 12.5 and unit V show as 12.5(V).
            viewHolder.value.setText(String.format("%s(%s)", livedata.getLivedata_value(), livedata.getLivedata_unit()));
            // Only a non-zero qualify sets the color to white. Zero restores the layout's
            // original color.
            if (livedata.getLivedata_qualify() != 0) {
                  viewHolder.value.setTextColor(0xffffffff);
            } else {
                  viewHolder.value.setTextColor(viewHolder.defaultValueColors);
            }
            // Only the last position shows the extra view; with three records, position 2 does.
            if (position == getCount() - 1) {
                  viewHolder.view.setVisibility(View.VISIBLE);
            } else {
                  viewHolder.view.setVisibility(View.GONE);
            }
            return convertView;
      }

      public class ViewHolder {
            @BindView(R.id.livedata_name)
            TextView name;
            @BindView(R.id.livedata_value)
            TextView value;
            @BindView(R.id.view)
            View view;
            /**
             * Read once in the constructor, before any bind changes the color, so it holds the
             * layout's own color for restoring when qualify is zero.
             */
            final ColorStateList defaultValueColors;

            public ViewHolder(View view) {
                  ButterKnife.bind(this, view);
                  defaultValueColors = value.getTextColors();
            }
      }
}
