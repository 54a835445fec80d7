/*
 * Lists each entry of a string-to-string map as a row, with the key as the title and the value as
 * the content. The keys are copied into a list once in the constructor so that a position can be
 * turned into a key. Row order is the map's iteration order at that moment.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProDiagReportCarInfoAdapter extends RecyclerView.Adapter {

    public Map<String, String> map;
    public ArrayList<String> posisKey;

    /**
     * Keys and values must be Strings. The raw map is not checked here, and any other type fails
     * with a ClassCastException when its row is bound.
     */
    public ProDiagReportCarInfoAdapter(HashMap dispDataInfo) {
        this.map = dispDataInfo;
        posisKey = new ArrayList<>(dispDataInfo.keySet());
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_disp_diag_car_info, null);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String key = posisKey.get(position);
        viewHolder.title.setText(key);
        viewHolder.content.setText(map.get(key));
    }

    @Override
    public final int getItemCount() {
        // The map must keep the same size as the key snapshot, because each position below
        // map.size() indexes into posisKey.
        return map != null ? map.size() : 0;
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
