/*
 * Lists an array of strings, one text label per row, using the item_array_dialog layout. Tapping a
 * label posts its position through PcbuClickListener, and the receiver maps the position back to
 * the array it holds.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;

public final class StringArrayAdapter extends BaseAdapter {

    public String[] items = null;
    public final LayoutInflater inflater;

    public StringArrayAdapter(BaseActivity activity, String[] datas) {
        items = datas;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public final int getCount() {
        // A null array shows an empty list.
        return items != null ? items.length : 0;
    }

    @Override
    public final Object getItem(int position) {
        return items[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        TextHolder holder;
        // The first use inflates the row with no parent and caches the label in a TextHolder tag.
        if (convertView == null) {
            holder = new TextHolder();
            view = inflater.inflate(R.layout.item_array_dialog, null);
            holder.label = view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            holder = (TextHolder) convertView.getTag();
            view = convertView;
        }
        holder.label.setText(items[position]);
        // The listener sits on the label, not the whole row, and is replaced on each bind so it
        // carries the current position.
        holder.label.setOnClickListener(new PcbuClickListener(position));
        return view;
    }

    public static final class TextHolder {
        public TextView label;
    }

}
