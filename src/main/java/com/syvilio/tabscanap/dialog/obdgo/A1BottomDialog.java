/*
 * A bottom sheet that lists actions, given as string resource ids, for one data log and shows
 * itself as soon as it is built. Each row's TextView gets a background by its place in the list,
 * so a lone row, the top row, the bottom row and the rows between are drawn differently. A click
 * on a row goes to BottomItemClickListener, which reads the host back from this dialog. The cancel
 * button goes to ClickDispatcher.
 */
package com.syvilio.tabscanap.dialog.obdgo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.ClickDispatcher;
import com.syvilio.tabscanap.activity.obdgo.A1DataLogListActivity;
import com.syvilio.tabscanap.dialog.BaseBottomSheetDialog;

public class A1BottomDialog extends BaseBottomSheetDialog {

    public static final int DEFAULT_POSITION = 0;
    /**
     * String resource ids, one per row and in row order; BottomItemClickListener acts on positions
     * 0 to 2, so the order here must match it.
     */
    public final int[] items;
    /**
     * Set from the A1DataLogListActivity argument, so that activity must implement this interface
     * for the assignment to compile.
     */
    public final DialogHost host;

    public interface DialogHost {
    }

    public final class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The row count is the length of the id array.
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (convertView == null) {
                // A row is inflated only when the list has no recycled view to reuse; a reused row
                // still has its background and text set again below.
                view = View.inflate(parent.getContext(), R.layout.item_dialog_bottom, null);
            }
            TextView tv = view.findViewById(R.id.item_tv);
            // Rounded corners depend on whether the row is alone, first, last or in between
            if (items.length == 1) {
                tv.setBackgroundResource(R.drawable.shape_a1_photo_filter_bg);
            } else if (position == 0) {
                // Example with three items: position 0 takes this top shape, position 2 the bottom
                // one and position 1 the middle one.
                tv.setBackgroundResource(R.drawable.shape_a1_photo_filter_bg_top1_selctor);
            } else if (items.length - 1 == position) {
                tv.setBackgroundResource(R.drawable.shape_a1_photo_filter_bg_top2_selctor);
            } else {
                tv.setBackgroundResource(R.drawable.shape_a1_photo_filter_bg_middle_selctor);
            }
            // An int argument makes setText look up a string resource, so each entry must be a
            // valid string id.
            tv.setText(items[position]);
            return view;
        }
    }

    public A1BottomDialog(@NonNull A1DataLogListActivity context,
                          final int[] item,
                          A1DataLogListActivity host) {
        super(context);
        this.items = item;
        this.host = host;
        final View contentView = View.inflate(getContext(), R.layout.dialog_a1_bottom_select, null);
        setContentView(contentView);
        contentView.findViewById(R.id.dialog_cancel).setOnClickListener(new ClickDispatcher(10, this));
        ListView listView = contentView.findViewById(R.id.dialog_list);
        final ItemAdapter adapter = new ItemAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BottomItemClickListener(this));
        // Showing the dialog from the constructor means creating it is enough to display it.
        show();
    }
}
