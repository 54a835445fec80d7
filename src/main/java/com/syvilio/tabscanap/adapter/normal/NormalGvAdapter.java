/*
 * Adapts a list of NormalGvBean into grid cells, each a TextView with an icon drawn above its
 * text. The list reference passed to the constructor is kept as is, and each cell's click is
 * delegated to an ItemClickListener built with the adapter and that cell's bean.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.normal.NormalGvBean;

import app.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class NormalGvAdapter extends RecyclerView.Adapter {

    public final List<NormalGvBean> beans;
    public final ItemCallback callback;

    public NormalGvAdapter(ArrayList beans, ItemCallback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        // A null list shows no cells instead of failing.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NormalGvHolder viewHolder = (NormalGvHolder) holder;
        NormalGvBean bean = beans.get(position);
        // Only the top drawable is set; zeros for left, right and bottom mean no drawable on those
        // sides, which also clears any left over from a recycled cell.
        viewHolder.label.setCompoundDrawablesWithIntrinsicBounds(0, bean.getResId(), 0, 0);
        viewHolder.label.setText(bean.getContent());
        viewHolder.itemView.setOnClickListener(new ItemClickListener(3, this, bean));
    }

    @Override
    public final @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NormalGvHolder(androidx.concurrent.futures.a_2.b(parent, R.layout.item_obdgo_pro_tools, parent, false));
    }

    public interface ItemCallback {
    }

    public class NormalGvHolder extends RecyclerView.ViewHolder {

        public final TextView label;

        public NormalGvHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.mine_tv);
        }
    }
}
