/*
 * Lists a string array in a dialog list, one text row per entry, reusing recycled row views
 * through a holder kept in the view's tag. Tapping a row's text posts a PcbuEventBean carrying
 * that row's position on the default event bus, so the choice reaches subscribers as an index
 * rather than through a callback.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1PCBUActivity;

public final class ArrayItemAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public String[] items = null;

    public ArrayItemAdapter(A1PCBUActivity activity, String[] items) {
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public final int getCount() {
        // A null array gives an empty list instead of failing.
        return items != null ? items.length : 0;
    }

    @Override
    public final Object getItem(int position) {
        return items[position];
    }

    @Override
    public final long getItemId(int position) {
        // Ids are the positions themselves, so the third entry has id 2.
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        ArrayItemViewHolder holder;
        // A new row is inflated and its holder stored as the tag, and a recycled row reads that
        // tag back, so the two branches must agree on the holder type.
        if (convertView == null) {
            holder = new ArrayItemViewHolder();
            convertView = inflater.inflate(R.layout.item_obdgo_array_dialog, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ArrayItemViewHolder) convertView.getTag();
        }

        String item = items[position];
        holder.nameText.setText(item);
        // A fresh listener is attached on every bind because a recycled row may have shown a
        // different position before.
        holder.nameText.setOnClickListener(new ArrayItemClickListener(position));
        return convertView;
    }

    public static final class ArrayItemViewHolder {
        public TextView nameText;
    }
}
