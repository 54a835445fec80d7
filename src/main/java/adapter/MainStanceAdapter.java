/*
 * Lists MainStanceBean entries as tiles, each with a name, a top drawable and an update badge. The
 * badge follows the same rule as FunctionAdapter: the bean's lowercased snCode is looked up in the
 * latest and local version maps. An empty latest entry shows the download icon, and a newer latest
 * version shows the "new" icon. Each tile's tap goes to a MainStanceClickListener bound to that
 * tile's bean, which sets the diagnose type and posts the event.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.StringUtils;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.normal.MainStanceBean;
import com.syvilio.tabscanap.util.ResUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class MainStanceAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<MainStanceBean> beans;
    /**
     * Both maps are keyed by lowercased snCode; their values are version strings compared by
     * StringUtils.isNewerVersion.
     */
    public final Map<String, String> latestVersions;
    public final Map<String, String> localVersions;

    public MainStanceAdapter(Context context, ArrayList<MainStanceBean> beans, HashMap<String, String> latestVersions, HashMap<String, String> localVersions) {
        this.context = context;
        this.beans = beans;
        this.latestVersions = latestVersions;
        this.localVersions = localVersions;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MainStanceViewHolder holder;
        // Name, badge and root views are stored in the tag on first inflation, and recycled rows
        // reuse them.
        if (convertView == null) {
            holder = new MainStanceViewHolder();
            convertView = View.inflate(context, R.layout.item_mainstance_view, null);
            ImageView iconImage = (ImageView) convertView.findViewById(R.id.item_icon);
            holder.nameText = (TextView) convertView.findViewById(R.id.item_name);
            holder.indexHint = (ImageView) convertView.findViewById(R.id.index_hint);
            holder.rootView = (RelativeLayout) convertView.findViewById(R.id.rl_root_view);
            convertView.setTag(holder);
        } else {
            holder = (MainStanceViewHolder) convertView.getTag();
        }
        final MainStanceBean bean = beans.get(position);
        holder.nameText.setText(bean.name);
        holder.nameText.setCompoundDrawablesWithIntrinsicBounds(null, ResUtils.getDrawableRes(bean.redId), null, null);

        // An snCode of "AbC" is looked up as "abc" in both maps.
        String key0 = bean.snCode.toLowerCase();
        String s0 = localVersions.get(key0);
        String key1 = bean.snCode.toLowerCase();
        String s1 = latestVersions.get(key1);

        // Missing entry shows the download badge, a newer version shows the "new" badge
        if (TextUtils.isEmpty(s1)) {
            holder.indexHint.setVisibility(View.VISIBLE);
            holder.indexHint.setImageResource(R.drawable.index_icon_download);
        } else {
            // With a latest entry but no local one, the badge is hidden; with both present, only a
            // newer latest version shows it.
            if (TextUtils.isEmpty(s0)) {
                holder.indexHint.setVisibility(View.GONE);
            } else {
                if (StringUtils.isNewerVersion(s0, s1)) {
                    holder.indexHint.setVisibility(View.VISIBLE);
                    holder.indexHint.setImageResource(R.drawable.index_icon_new);
                } else {
                    holder.indexHint.setVisibility(View.GONE);
                }
            }
        }

        // A new listener is attached on every bind, so a recycled row always acts on the bean it
        // currently shows.
        holder.rootView.setOnClickListener(new MainStanceClickListener(bean));
        return convertView;
    }

    public final class MainStanceViewHolder {
        public TextView nameText;
        public RelativeLayout rootView;
        public ImageView indexHint;
    }
}
