/*
 * Lays out the entries of the main screen's mine section in a RecyclerView, each with a title
 * string, a top icon and an unread badge. onCreateViewHolder stores the parent so onBindViewHolder
 * can size each row to a third of its height, and updateUnreadNum changes one entry's count and
 * redraws the whole list.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import mine.MineItemClickListener;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.normal.A1MianMineGvBean;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面Adapter
 */
public class A1MainMineAdapter extends RecyclerView.Adapter {

    public final List<A1MianMineGvBean> items;
    public final MineActionListener listener;
    public ViewGroup parent;

    public A1MainMineAdapter(List<A1MianMineGvBean> items, MineActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Positions at or past the end are ignored; an accepted change rebinds every row, not only the
     * one changed.
     */
    public final void updateUnreadNum(int position, int unreadNum) {
        if (getItemCount() > position) {
            items.get(position).setUnreadNum(unreadNum);
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MineViewHolder myHolder = (MineViewHolder) holder;
        // 每项高度为列表高度的三分之一
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getHeight() / 3);
        myHolder.itemView.setLayoutParams(layoutParams);

        A1MianMineGvBean item = items.get(position);
        String text = CommonHelper.getString2(item.getStringId());
        myHolder.titleTv.setText(text);
        myHolder.titleTv.setCompoundDrawablesWithIntrinsicBounds(0, item.getDrawableId(), 0, 0);
        // A count of zero or below hides the badge.
        if (item.getUnreadNum() > 0) {
            myHolder.unreadTv.setVisibility(View.VISIBLE);
            myHolder.unreadTv.setText(String.valueOf(item.getUnreadNum()));
        } else {
            myHolder.unreadTv.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind, carrying this adapter, the position bound at
        // that time and 0.
        myHolder.itemView.setOnClickListener(new MineItemClickListener(this, position, 0));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.parent = parent;
        // Inflating with a null parent drops the layout root's own params, which is why
        // onBindViewHolder sets them on every bind.
        return new MineViewHolder(View.inflate(parent.getContext(), R.layout.item_main_a1_mine, null));
    }

    public interface MineActionListener {
        void onMineItemClick(int position);
    }

    public final class MineViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleTv;
        public final TextView unreadTv;

        public MineViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.mine_tv);
            unreadTv = itemView.findViewById(R.id.mine_unread);
        }

    }

}
