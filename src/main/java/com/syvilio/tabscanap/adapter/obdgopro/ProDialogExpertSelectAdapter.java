/*
 * Shows a list of text options as radio buttons with at most one checked. The checked row is the
 * one whose text matched the given content when the adapter was built. The constructor fixes
 * selectedIndex, and each bind compares its position against it. Row clicks go to
 * ProSelectClickListener along with the row position and this adapter.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscanap.activity.obdgopro.ProSelectClickListener;
import com.syvilio.tabscanap.databinding.ItemDialogObdgoProExpertSelectBinding;

public class ProDialogExpertSelectAdapter extends RecyclerView.Adapter {
    // 选项列表
    public String[] items;
    // 选中的位置
    public int selectedIndex;

    /**
     * Scans for the first item equal to selectContent; TextUtils.equals treats two nulls as equal.
     * With items {"A","B","C"} and "B" the index is 1. With no match it stays -1 and no row is
     * checked.
     */
    public ProDialogExpertSelectAdapter(String selectContent, String[] items) {
        this.items = items;
        this.selectedIndex = -1;
        for (int i = 0; i < items.length; i++) {
            if (TextUtils.equals(selectContent, items[i])) {
                selectedIndex = i;
                break;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return (items == null || items.length == 0) ? 0 : items.length;
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final ItemDialogObdgoProExpertSelectBinding binding;

        public Holder(@NonNull ItemDialogObdgoProExpertSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Holder viewHolder = (Holder) holder;
        viewHolder.binding.radioBtn.setText(items[position]);
        // Every bound row resets its checked state, so a recycled holder never keeps a stale
        // check.
        viewHolder.binding.radioBtn.setChecked(selectedIndex == position);
        viewHolder.itemView.setOnClickListener(new ProSelectClickListener(position, 1, this));
    }


    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemDialogObdgoProExpertSelectBinding binding = ItemDialogObdgoProExpertSelectBinding.inflate(layoutInflater, parent, false);
        return new Holder(binding);
    }
}
