/*
 * Shows the menu items of a menu event as rows. Each row has a title, a second text view with the
 * same title minus punctuation, whitespace and newlines, and a MenuClickListener built with the
 * row's position. A clicked item's title is drawn in a different color. The count is 0 when no
 * menu event is set.
 */
package app.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.diag.CDispMenuBeanEvent;

/**
 * 诊断菜单的Adapter
 */
public final class MenuAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Not final, so it can be replaced; getCount and getView read it on every call.
     */
    public CDispMenuBeanEvent menuEvent;

    public MenuAdapter(BaseActivity context, CDispMenuBeanEvent menuEvent) {
        this.context = context;
        this.menuEvent = menuEvent;
    }

    @Override
    public final int getCount() {
        return menuEvent == null ? 0 : menuEvent.getMenuItems().size();
    }

    @Override
    public final Object getItem(int position) {
        // Unlike getCount, this does not check for a null menuEvent.
        return menuEvent.getMenuItems().get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        MenuItemHolder holder;
        if (convertView == null) {
            holder = new MenuItemHolder();
            convertView = View.inflate(context, R.layout.cdisp_view_menu_item, null);
            holder.titleView = convertView.findViewById(R.id.menu_item_title);
            holder.iconView = convertView.findViewById(R.id.menu_item_img);
            holder.itemLayout = convertView.findViewById(R.id.menu_item_layout);
            convertView.setTag(holder);
        } else {
            holder = (MenuItemHolder) convertView.getTag();
        }
        if (menuEvent != null && menuEvent.getMenuItems() != null) {
            String isoTxt;
            // 去掉换行、空格及中英文标点符号
            final String regex =
                    "[\n`~!@#$%^&*()+=|{}\':;\',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，" +
                            " 、？]", replacement = "";
            isoTxt = menuEvent.getMenuItems().get(position).menu_text;
            holder.titleView.setText(isoTxt);

            if (menuEvent.getMenuItems().get(position).isClicked()) {
                holder.titleView.setTextColor(context.getResources().getColor(R.color.color_blue1));
            } else {
                holder.titleView.setTextColor(context.getResources().getColor(R.color.color_black5));
            }
            // Stripping happens after the title is set, so only iconView gets the stripped text.
            isoTxt = isoTxt.replaceAll(regex, replacement);

            holder.iconView.setText(isoTxt);

            // A new listener is made on every bind, so the position it holds matches the current
            // binding.
            holder.itemLayout.setOnClickListener(new MenuClickListener(position, 0, this));
        }
        return convertView;
    }

    public static final class MenuItemHolder {
        public TextView titleView;
        public TextView iconView;
        public RelativeLayout itemLayout;
    }
}
