/*
 * Declares a RecyclerView adapter whose rows use the car-info row layout with a title and a
 * content view. getItemCount reports zero, so a RecyclerView using this adapter shows no rows and
 * never asks it to bind one.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;

public class ProDiagReportDiagInfoAdapter extends RecyclerView.Adapter {
    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same item_disp_diag_car_info layout as ProDiagReportCarInfoAdapter, so the
        // holder binds the same two ids.
        View view = View.inflate(parent.getContext(), R.layout.item_disp_diag_car_info, null);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        throw null;
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_disp_diag_car_info_title)
        TextView title;
        @BindView(R.id.item_disp_diag_car_info_content)
        TextView content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
