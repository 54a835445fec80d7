/*
 * Lists DataStreamItem objects, each drawing its own row, and passes the adapter's shared
 * highlight flag to every item just before it is drawn.
 */
package app.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.syvilio.tabscanap.util.DataStreamItem;

import java.util.List;

public final class DataStreamAdapter extends ArrayAdapter<DataStreamItem> {
    /**
     * Read on each getView, so a change shows only once rows are bound again.
     */
    public boolean highlight = false;

    public DataStreamAdapter(Context context, List objects) {
        // Resource id 0 is passed because getView never inflates a default layout.
        super(context, 0, objects);
        highlight = false;
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, ViewGroup parent) {
        final DataStreamItem item = getItem(position);
        item.setRangeEnable(highlight);
        return item.getView(parent.getContext(), convertView, position);
    }
}
