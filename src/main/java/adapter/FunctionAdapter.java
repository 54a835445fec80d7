/*
 * Backs a three-slot grid in which each slot shows either a bound software product from the
 * versions list or an empty add tile. For a bound slot, getView looks up the product's lowercased
 * software code in two version maps to pick a download badge, a "new" badge or no badge. Taps are
 * dropped if they come within 500 ms of the previous one. Other taps post a FunctionEventBean on
 * the shared event bus; a bound slot first sets the static JNIConstant.DiagnoseType to 1.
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
import com.syvilio.tabscanap.bean.event.FunctionEventBean;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.MiscUtils;
import com.syvilio.tabscanap.util.SessionUtil;
import eventbus.EventBusHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FunctionAdapter extends BaseAdapter {
    /**
     * Bound products in slot order; any slot at or past this list's size renders as an add tile.
     */
    public final List<SoftwareProductVersion> versions;
    public final Context context;
    /**
     * Version strings keyed by lowercased software code; a missing or empty entry puts the
     * download badge on the slot.
     */
    public final Map<String, String> latestVersions;
    /**
     * Version strings keyed the same way and compared against the matching latestVersions entry to
     * decide on the "new" badge.
     */
    public final Map<String, String> localVersions;

    public FunctionAdapter(Context context, List<SoftwareProductVersion> versions, HashMap<String, String> latestVersions, HashMap<String, String> localVersions) {
        this.context = context;
        this.versions = versions;
        this.latestVersions = latestVersions;
        this.localVersions = localVersions;
    }

    @Override
    public int getCount() {
        // The grid always has three slots whatever the size of versions, so with two bound
        // products slot 2 becomes an add tile.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        return versions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Child views are looked up once per inflated row and kept in the row's tag, so recycled
        // rows skip findViewById.
        final FunctionViewHolder holder;
        if (convertView == null) {
            holder = new FunctionViewHolder();
            convertView = View.inflate(context, R.layout.item_function_view, null);
            holder.rootView = (RelativeLayout) convertView.findViewById(R.id.root_view);
            holder.addText = (TextView) convertView.findViewById(R.id.tv_add);
            holder.carName = (TextView) convertView.findViewById(R.id.bind_car_name);
            holder.bindCarText = (TextView) convertView.findViewById(R.id.tv_bind_car);
            holder.bottomIcon = (ImageView) convertView.findViewById(R.id.bot_iv);
            holder.indexHint = (ImageView) convertView.findViewById(R.id.index_hint);
            convertView.setTag(holder);
        } else {
            holder = (FunctionViewHolder) convertView.getTag();
        }
        if (versions.size() > position) {
            holder.addText.setVisibility(View.GONE);
            holder.carName.setVisibility(View.VISIBLE);
            holder.bottomIcon.setVisibility(View.VISIBLE);
            holder.bindCarText.setVisibility(View.VISIBLE);
            final SoftwareProductVersion version = versions.get(position);
            holder.carName.setText(SessionUtil.isCnLanguage() ? version.getName() : version.getNameEN());
            // Both maps are keyed by the lowercased code, so a code such as "AbC" is looked up as
            // "abc"; a key stored with upper-case letters would never match.
            String key0 = version.getSwCode().toLowerCase();
            String s0 = localVersions.get(key0);
            String key1 = version.getSwCode().toLowerCase();
            String s1 = latestVersions.get(key1);
            // Missing entry shows the download badge, a newer version shows the "new" badge
            if (TextUtils.isEmpty(s1)) {
                holder.indexHint.setVisibility(View.VISIBLE);
                holder.indexHint.setImageResource(R.drawable.index_icon_download);
            } else {
                // A latest entry with no local entry hides the badge; with both present,
                // isNewerVersion(local, latest) decides whether the "new" badge appears.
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
        } else {
            // Empty slot: only the add label shows, and the click handler below detects this case
            // from that label's visibility.
            holder.addText.setVisibility(View.VISIBLE);
            holder.bindCarText.setVisibility(View.GONE);
            holder.carName.setVisibility(View.GONE);
            holder.bottomIcon.setVisibility(View.GONE);
        }

        // Slots 1 and 2 get their own background and car image; slot 0 gets no override here and
        // keeps whatever the view already has.
        if (position == 1) {
            holder.rootView.setBackgroundResource(R.drawable.professional_function_bg2);
            holder.bottomIcon.setImageResource(R.drawable.bind_car_img2);
        }
        if (position == 2) {
            holder.rootView.setBackgroundResource(R.drawable.professional_function_bg3);
            holder.bottomIcon.setImageResource(R.drawable.bind_car_img3);
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtils.isFastClickWithin(500L)) {
                    return;
                }
                // The add label is hidden only on bound slots, so its visibility chooses between
                // opening the product (type 1 with its code) and the add action (type 0 with a
                // null code).
                if (holder.addText.getVisibility() == View.GONE) {
                    JNIConstant.DiagnoseType = 1;
                    EventBusHelper.getInstance().post(new FunctionEventBean(1, versions.get(position).getSwCode()));
                } else {
                    EventBusHelper.getInstance().post(new FunctionEventBean(0, null));
                }
            }
        });

        return convertView;
    }

    /**
     * Holds a row's child views; one instance lives in each inflated view's tag.
     */
    public final class FunctionViewHolder {
        public RelativeLayout rootView;
        public TextView addText;
        public TextView carName;
        public TextView bindCarText;
        public ImageView bottomIcon;
        public ImageView indexHint;
    }

}
