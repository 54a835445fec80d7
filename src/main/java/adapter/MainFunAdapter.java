/*
 * Lists MianFunBean entries as tiles, each showing the bean's name with a drawable above it
 * resolved from the bean's resource id. A tap passes the bean's start mode and software code to
 * the optional OnModeSelectListener given to the constructor; no event bus is involved.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.normal.MianFunBean;
import com.syvilio.tabscanap.util.ResUtils;

import java.util.ArrayList;

public final class MainFunAdapter extends BaseAdapter {
    public final ArrayList<MianFunBean> items;
    public final OnModeSelectListener listener;

    public MainFunAdapter(ArrayList<MianFunBean> items, OnModeSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId returns 0 for every row, so the listener callback is
        // the only route from a tile back to its bean's data.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MainFunViewHolder holder;
        if (convertView == null) {
            holder = new MainFunViewHolder();
            // Uses the same item_mainstance_view layout as MainStanceAdapter; only the name text
            // and root view are kept in the holder.
            convertView = View.inflate(parent.getContext(), R.layout.item_mainstance_view, null);
            ImageView iconImage = (ImageView) convertView.findViewById(R.id.item_icon);
            holder.nameText = (TextView) convertView.findViewById(R.id.item_name);
            ImageView indexHint = (ImageView) convertView.findViewById(R.id.index_hint);
            holder.rootView = (RelativeLayout) convertView.findViewById(R.id.rl_root_view);
            convertView.setTag(holder);
        } else {
            holder = (MainFunViewHolder) convertView.getTag();
        }
        final MianFunBean funBean = items.get(position);
        holder.nameText.setText(funBean.name);
        // The drawable goes on top of the text and the other three sides are cleared.
        holder.nameText.setCompoundDrawablesWithIntrinsicBounds(null, ResUtils.getDrawableRes(funBean.redId), null, null);
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, in which case taps do nothing.
                if (listener != null) {
                    listener.onModeSelected(funBean.startMode, funBean.swCode);
                }
            }
        });
        return convertView;
    }

    public final class MainFunViewHolder {
        public TextView nameText;
        public RelativeLayout rootView;
    }

    /**
     * Receives the tapped tile's startMode as which, together with its swCode.
     */
    public interface OnModeSelectListener {
        void onModeSelected(int which, String swCode);
    }
}
