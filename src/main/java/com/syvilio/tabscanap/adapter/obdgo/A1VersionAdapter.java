/*
 * Shows version information grouped by title, keeping only the GroupItem entries whose system name
 * equals a given module. Each row sets the group title and builds a nested A1VersionItemAdapter
 * over that group's items, using a NonScrollLinearLayoutManager. The same filter runs in the
 * constructor and in refreshItems. refreshItems clears and refills the list in place, then calls
 * notifyDataSetChanged.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispVersionBeanEvent.GroupItem;

import java.util.ArrayList;
import java.util.List;

public class A1VersionAdapter extends RecyclerView.Adapter {

    /**
     * Final and created here, so the list is never null and refreshItems has to change it in
     * place.
     */
    public final ArrayList groupItems = new ArrayList<>();
    public Context context;

    public A1VersionAdapter(String module, List<GroupItem> items) {
        for (GroupItem groupItem : items) {
            // Calling equals on the passed module gives an exact, case-sensitive match; for
            // example, with two items named for the module and one for another system, two rows
            // result.
            if (module.equals(groupItem.getSystemName())) {
                groupItems.add(groupItem);
            }
        }
    }

    public final void refreshItems(String module, List<GroupItem> items) {
        this.groupItems.clear();
        for (GroupItem groupItem : items) {
            if (module.equals(groupItem.getSystemName())) {
                this.groupItems.add(groupItem);
            }
        }
        // This call is needed because the list was changed in place; without it the RecyclerView
        // keeps showing rows for the old contents.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return groupItems == null ? 0 : groupItems.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupItem groupItem = (GroupItem) groupItems.get(position);
        ((ViewHolder) holder).itemTitle.setText(groupItem.getTitle());

        // Every bind builds a new inner adapter and layout manager over this group's items.
        A1VersionItemAdapter itemAdapter = new A1VersionItemAdapter(groupItem.getItems());
        ((ViewHolder) holder).itemList.setLayoutManager(new NonScrollLinearLayoutManager(context));
        ((ViewHolder) holder).itemList.setAdapter(itemAdapter);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored here and then used by onBindViewHolder for the nested layout manager, so binding
        // relies on a create having run first.
        context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_a1_version, parent, false);
        return new ViewHolder(inflate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_ver_list)
        RecyclerView itemList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
