/*
 * Builds a dropdown popup that lists items with string titles and reports the tapped position. The
 * constructor inflates the popup layout. It binds itemsLV through MPopupWindow_ViewBinding,
 * attaches a PopupAdapter and configures the PopupWindow. The adapter builds each row from the
 * shared items list and recycles rows through a ViewHolder stored as the row tag. A touch listener
 * recolors the row while it is pressed. A click passes the position to listener and dismisses the
 * popup.
 */
package com.syvilio.tabscanap.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;

import java.util.ArrayList;

public class MPopupWindow {
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /**
     * Field initializers run before the constructor body, and the only constructor replaces this
     * with item_mpopupwindow_new. The three colors below are likewise overwritten by its
     * arguments.
     */
    public int itemLayoutId = R.layout.item_mpopupwindow;

    public int normalTextColor = CommonHelper.getColor(R.color.color_blue1);
    public int pressedBgColor = CommonHelper.getColor(R.color.color_blue1);
    public int normalBgColor = CommonHelper.getColor(R.color.color_white4);

    public final Context context;
    public final View parentLayout;

    public View contentView;
    public PopupWindow popupWindow;
    public ArrayList<PopupItem> items = new ArrayList<>();
    public OnItemSelectedListener listener;
    public PopupAdapter adapter;

    /**
     * position is rewritten on every getView, so listeners on a recycled row read the row's
     * current index.
     */
    public static class ViewHolder {
        public int position;
        @BindView(R.id.iconIV)
        ImageView iconIV;
        @BindView(R.id.titleTV)
        TextView titleTV;
        @BindView(R.id.itemLL)
        RelativeLayout itemLL;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static final class PopupItem {
        public final String title;

        public PopupItem(String title) {
            this.title = title;
        }
    }

    public MPopupWindow(@NonNull Context context, @NonNull LinearLayout parentLayout,
                        int selectedTextColor, int pressedBgColor, int normalBgColor) {
        this.context = context;
        this.parentLayout = parentLayout;

        this.itemLayoutId = R.layout.item_mpopupwindow_new;

        // selectedTextColor becomes the text color restored when a press ends.
        this.normalTextColor = selectedTextColor;
        this.pressedBgColor = pressedBgColor;
        this.normalBgColor = normalBgColor;

        contentView = LayoutInflater.from(context).inflate(R.layout.mpopupwindow, null);
        // Binding must come before the next lines, because itemsLV stays null until this call
        // assigns it.
        ButterKnife.bind(this, contentView);

        adapter = new PopupAdapter();
        itemsLV.setAdapter(adapter);

        //创建PopupWindow对象
        popupWindow = new PopupWindow(contentView);

        //设置PopupWindow 进入和退出动画
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        //设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.icon_drop_down_box_new));
        //设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(true);
        //更新popupWindow
        popupWindow.update();
    }

    /**
     * Assigned by MPopupWindow_ViewBinding during the constructor's ButterKnife.bind.
     */
    @BindView(R.id.itemsLV)
    ListView itemsLV;

    public final class PopupAdapter extends BaseAdapter {
        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public final View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated with its holder kept as the tag. A reused row takes its holder
            // back from the tag.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.position = position;
            PopupItem item = getItem(position);
            // Gravity, title and icon visibility are reset on every bind so a recycled row shows
            // nothing from its previous item.
            holder.titleTV.setGravity(Gravity.LEFT);
            // update title
            holder.titleTV.setText(item.title);
            holder.iconIV.setVisibility(View.GONE);
            // set listener
            holder.itemLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = ((ViewHolder) v.getTag()).position;
                    getItem(position);
                    if (listener != null) {
                        listener.onItemSelected(position);
                    }
                    // Dismissing after the callback closes the popup on every selection, even with
                    // no listener set.
                    popupWindow.dismiss();
                }
            });
            holder.itemLL.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View v, MotionEvent event) {
                    ViewHolder holder1 = (ViewHolder) v.getTag();
                    int position = holder1.position;
                    getItem(position);
                    // Masking drops pointer-index bits. A press shows white text on
                    // pressedBgColor, and release, cancel or outside restore the normal colors.
                    switch (MotionEventCompat.getActionMasked(event)) {
                        case MotionEvent.ACTION_DOWN:
                            holder1.titleTV.setTextColor(Color.WHITE);
                            holder1.itemLL.setBackgroundColor(pressedBgColor);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_OUTSIDE:
                            holder1.titleTV.setTextColor(normalTextColor);
                            holder1.itemLL.setBackgroundColor(normalBgColor);
                            break;
                    }
                    // Returning false leaves the event unconsumed so the click listener still
                    // fires; returning true would stop onClick.
                    return false;
                }
            });
            return view;
        }

        @Override
        public final PopupItem getItem(int position) {
            // A null list yields null; an index past the end makes ArrayList.get throw
            // IndexOutOfBoundsException.
            return items == null ? null : items.get(position);
        }
    }
}
