/*
 * Displays expert list entries as a name with an optional value line. A tap on a row goes to
 * DispatchClickListener together with this adapter and the tapped entry. The list is held as
 * given, and the adapter never changes it.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DispatchClickListener;
import app.dispatch.MultiActionCallback;

import com.syvilio.tabscanap.bean.diag.CDispListExpertEvent.ListExpertItem;
import com.syvilio.tabscanap.databinding.ItemObdgoProExpertListBinding;
import com.xiaomi.push.e1_2;

import java.util.List;

public class ProExpertListItemAdapter extends RecyclerView.Adapter {

    public List<ListExpertItem> items;
    public final ProExpertListItemAdapter.ListItemClickListener listener;


    /**
     * The MultiActionCallback is stored in a field typed ListItemClickListener, which declares no
     * methods, so the adapter calls nothing on it directly.
     */
    public ProExpertListItemAdapter(List<ListExpertItem> items, MultiActionCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return e1_2.s(items) ? 0 : items.size();
    }


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListViewHolder viewHolder = (ListViewHolder) holder;
        ListExpertItem item = items.get(position);
        viewHolder.binding.nameText.setText(item.getStrName());
        // TextUtils.isEmpty covers both null and "", so an entry without a value collapses its
        // value line instead of showing blank space. The visible branch restores the line for
        // recycled holders.
        if (TextUtils.isEmpty(item.getStrValue())) {
            viewHolder.binding.valueText.setVisibility(View.GONE);
        } else {
            viewHolder.binding.valueText.setVisibility(View.VISIBLE);
            viewHolder.binding.valueText.setText(item.getStrValue());
        }
        // The listener is reattached on each bind, so a recycled row reports the entry it now
        // shows rather than the one it held before.
        viewHolder.binding.getRoot().setOnClickListener(new DispatchClickListener(2, this, item));
    }


    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemObdgoProExpertListBinding binding = ItemObdgoProExpertListBinding.inflate(layoutInflater, parent, false);
        return new ListViewHolder(binding);
    }


    public interface ListItemClickListener {
    }

    public final class ListViewHolder extends RecyclerView.ViewHolder {

        public final ItemObdgoProExpertListBinding binding;

        public ListViewHolder(@NonNull ItemObdgoProExpertListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
