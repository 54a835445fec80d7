/*
 * Shows point-ledger entries grouped under header keys, one row per key in the map's insertion
 * order. Each row holds a nested list drawn by a ProDepositAdapter. Expanded flags are kept per
 * key in expandedStates. Each header gets a DepositGroupClickListener that receives this adapter,
 * the row's current flag and its key. A key with no flag or a false flag shows its nested list
 * with a down arrow, and a true flag hides the list and shows a right arrow.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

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
import com.syvilio.tabscanap.bean.net.Integral;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * @function 积分列表 分组
 */

public class ProDepositGroupAdapter extends RecyclerView.Adapter {

    public LinkedHashMap<String, ArrayList<Integral>> groupedItems;
    /**
     * A snapshot of the map's keys, taken in the constructor. Replacing groupedItems alone does
     * not change the row count or the row order.
     */
    public ArrayList<String> groupKeys;
    /**
     * Flags are keyed by group key, not by position. A key that has never been set reads as null
     * and is treated like false.
     */
    public final HashMap<String, Boolean> expandedStates = new HashMap<>();
    public Context context;

    public ProDepositGroupAdapter(LinkedHashMap<String, ArrayList<Integral>> groupedItems) {
        this.groupedItems = groupedItems;
        this.groupKeys = new ArrayList<>(groupedItems.keySet());
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_a1_report_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        String key = groupKeys.get(position);
        ArrayList<Integral> sublList = groupedItems.get(key);
        Boolean expanded = expandedStates.get(key);

        vh.date.setText(key);

        if (expanded != null && expanded) {
            vh.list.setVisibility(View.GONE);
            vh.date.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_a1_arrow_right, 0);
        } else {
            vh.list.setVisibility(View.VISIBLE);
            vh.date.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_a1_arrow_down, 0);
            // A fresh inner adapter and layout manager are made on every bind of a shown group. If
            // the key maps to null, the inner adapter reports zero rows.
            ProDepositAdapter depositAdapter = new ProDepositAdapter(sublList);
            vh.list.setLayoutManager(new NoScrollLinearLayoutManager(context));
            vh.list.setAdapter(depositAdapter);
        }

        // The listener receives the flag as it was read at bind time, so a click acts on the state
        // this row was last drawn with.
        vh.date.setOnClickListener(new DepositGroupClickListener(this, expanded, key));
    }

    @Override
    public final int getItemCount() {
        // The row count follows the key snapshot, and null counts as zero rows.
        return groupKeys == null ? 0 : groupKeys.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.recycle_list)
        RecyclerView list;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
