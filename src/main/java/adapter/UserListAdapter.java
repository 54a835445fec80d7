/*
 * Lists strings as tappable rows, each with an icon. A row tap posts a LoginEventBean of type
 * SETUSER, and an icon tap posts one of type DELSQL. Each event carries the row's position and
 * string on the shared event bus, and the adapter itself never changes its list.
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
import com.syvilio.tabscanap.bean.event.LoginEventBean;
import eventbus.EventBusHelper;

import java.util.ArrayList;
import java.util.List;

public final class UserListAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Read at click time with the position captured at bind time; if the list changes without a
     * rebind, that position may point to a different entry or past the end.
     */
    public List<String> items;

    public UserListAdapter(BaseActivity context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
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
        // Views are kept in the row's tag, so recycled rows skip the lookups.
        UserViewHolder holder;
        if (convertView == null) {
            holder = new UserViewHolder();
            convertView = View.inflate(context, R.layout.item_show_more_user, null);
            holder.rootView = (RelativeLayout) convertView.findViewById(R.id.show_more_rl);
            holder.text = (TextView) convertView.findViewById(R.id.show_more_item_tv);
            holder.icon = (ImageView) convertView.findViewById(R.id.show_more_item_img);
            convertView.setTag(holder);
        } else {
            holder = (UserViewHolder) convertView.getTag();
        }
        holder.text.setText(items.get(position));
        // Listeners are replaced on each bind, so a recycled row reports the position it currently
        // shows.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusHelper.getInstance().post(new LoginEventBean(position, items.get(position), LoginEventBean.Beantype.SETUSER));
            }
        });

        // The icon has its own listener, so tapping it posts DELSQL instead of the row's SETUSER.
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusHelper.getInstance().post(new LoginEventBean(position, items.get(position), LoginEventBean.Beantype.DELSQL));
            }
        });

        return convertView;
    }

    public final class UserViewHolder {
        public RelativeLayout rootView;
        public TextView text;
        public ImageView icon;
    }
}
