/*
 * Shows a list of strings as rows, each with a text, an icon and a divider line. A tap posts an
 * OilMoreEventBean with the row's string on the shared event bus. The action is 0 for a tap on the
 * icon and 1 for a tap anywhere else on the row, so one receiver can tell the two apart.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.event.OilMoreEventBean;
import eventbus.EventBusHelper;

import java.util.ArrayList;
import java.util.List;

public final class OilMoreAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Read at click time by the position captured at bind time, so the list must still hold that
     * row's entry when it is tapped.
     */
    public List<String> items;

    public OilMoreAdapter(BaseActivity context, ArrayList<String> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OilMoreViewHolder holder;
        if (convertView == null) {
            holder = new OilMoreViewHolder();
            convertView = View.inflate(context, R.layout.item_oil_more_view, null);
            holder.text = (TextView) convertView.findViewById(R.id.show_more_oil_item_tv);
            holder.icon = (ImageView) convertView.findViewById(R.id.show_more_oil_item_iv);
            holder.rootView = (RelativeLayout) convertView.findViewById(R.id.show_more_rl);
            holder.divider = convertView.findViewById(R.id.line_view);
            convertView.setTag(holder);
        } else {
            holder = (OilMoreViewHolder) convertView.getTag();
        }
        holder.text.setText(items.get(position));
        // Only the last row hides its divider
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            // Rows are recycled, so the divider state is set explicitly on every bind; with three
            // items only position 2 hides it.
            holder.divider.setVisibility(View.VISIBLE);
        }

        // The icon has its own listener and takes its own taps, so they post action 0 rather than
        // the row's action 1.
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusHelper.getInstance().post(new OilMoreEventBean(items.get(position), 0));
            }
        });

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string is fetched at tap time, using the position captured when the row was
                // bound.
                EventBusHelper.getInstance().post(new OilMoreEventBean(items.get(position), 1));
            }
        });
        return convertView;
    }

    public final class OilMoreViewHolder {
        public RelativeLayout rootView;
        public TextView text;
        public ImageView icon;
        public View divider;
    }
}
