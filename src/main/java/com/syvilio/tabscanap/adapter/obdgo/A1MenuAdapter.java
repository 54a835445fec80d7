/*
 * Shows the items of a CDispMenuBeanEvent as rows whose title and second text both carry the
 * item's menu text. An item flagged as clicked gets a blue title, the others white, and each row's
 * root layout gets a click listener tied to its position. onCreateViewHolder stores the Context
 * that onBindViewHolder uses to resolve those colors.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.menu.MenuClickListener;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispMenuBeanEvent;

/**
 * 菜单Adapter
 */
public class A1MenuAdapter extends RecyclerView.Adapter {

    public CDispMenuBeanEvent menuBean;

    public A1MenuAdapter(CDispMenuBeanEvent menuBean) {
        this.menuBean = menuBean;
    }

    public String menuTitle;

    public Context context;

    @Override
    public final int getItemCount() {
        // A null menu gives no rows.
        return menuBean == null ? 0 : menuBean.getMenuItems().size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids simply mirror positions.
        return position;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.itemTitle.setText(menuBean.getMenuItems().get(position).menu_text);
        // The color is set in both branches, so a reused holder never keeps the previous item's
        // highlight.
        if (menuBean.getMenuItems().get(position).isClicked()) {
            viewHolder.itemTitle.setTextColor(context.getResources().getColor(R.color.color_blue1));
        } else {
            viewHolder.itemTitle.setTextColor(context.getResources().getColor(R.color.white));
        }
        viewHolder.itemImg.setText(menuBean.getMenuItems().get(position).menu_text);

        // Carries the bound position, 1 and this adapter into MenuClickListener.
        viewHolder.rootLay.setOnClickListener(new MenuClickListener(position, 1, A1MenuAdapter.this));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(View.inflate(context, R.layout.item_a1_menu, null));
    }

    /**
     * Static, so it holds no reference to the adapter; ButterKnife fills its package-private
     * fields through A1MenuAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_root)
        RelativeLayout rootLay;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_img)
        TextView itemImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
