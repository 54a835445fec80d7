/*
 * Builds one row per FAQ group from a map of group keys to bean lists, using the first bean of
 * each group as that row's representative. The beans list is filled only in the constructor, so
 * later changes to the map do not alter the rows. Tapping a row passes its representative bean to
 * RouteClickListener with this adapter.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.RouteClickListener;
import app.dispatch.MultiActionListener;

import com.syvilio.tabscanap.bean.net.FAQGroupBean;
import com.syvilio.tabscanap.databinding.ItemObdgoProFaqTypeBinding;
import com.xiaomi.push.e1_2;

import java.util.ArrayList;
import java.util.Map;

public class ProFaqTypeAdapter extends RecyclerView.Adapter {

    public final FaqTypeClickListener listener;
    public final ArrayList<FAQGroupBean> beans = new ArrayList<>();
    public final Map<String, ArrayList<FAQGroupBean>> groups;


    public ProFaqTypeAdapter(Map<String, ArrayList<FAQGroupBean>> groups, MultiActionListener listener) {
        this.groups = groups;
        this.listener = listener;
        beans.clear();
        if (groups == null || groups.size() == 0) return;
        // Row order follows the map's key iteration order, so it depends on the Map implementation
        // passed in. Groups {"A": [a1, a2], "B": [b1]} give rows a1 and b1. A null or empty map
        // gives zero rows, and lists for which e1_2.s returns true are skipped.
        for (String key : groups.keySet()) {
            ArrayList<FAQGroupBean> list = groups.get(key);
            if (e1_2.s(list)) continue;
            beans.add(list.get(0));
        }
    }

    @Override
    public final int getItemCount() {
        return e1_2.s(beans) ? 0 : beans.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FaqTypeViewHolder viewHolder = (FaqTypeViewHolder) holder;
        FAQGroupBean item = beans.get(position);
        viewHolder.binding.typeName.setText(item.typeName);
        viewHolder.itemView.setOnClickListener(new RouteClickListener(7, this, item));
    }


    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemObdgoProFaqTypeBinding binding = ItemObdgoProFaqTypeBinding.inflate(layoutInflater, parent, false);
        return new FaqTypeViewHolder(binding);
    }


    public interface FaqTypeClickListener {
    }

    public final class FaqTypeViewHolder extends RecyclerView.ViewHolder {

        public final ItemObdgoProFaqTypeBinding binding;

        public FaqTypeViewHolder(@NonNull ItemObdgoProFaqTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
