/*
 * Lists each entry of a string-to-string map as a system row, with the key as the title and the
 * value as the content. The constructor copies the keys into a list so that each position maps to
 * one key, and binding then looks that key up in the map. Row order is the map's iteration order
 * at construction.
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

public class ProDiagReportSystemAdapter extends RecyclerView.Adapter {

    public Map<String, String> map;
    public ArrayList<String> posisKey;

    public ProDiagReportSystemAdapter(HashMap dispDataSys) {
        this.map = dispDataSys;
        // A position selects a key from this snapshot, and the value is then read from the live
        // map. Keys and values must be Strings, because the raw map is not checked.
        posisKey = new ArrayList<>(dispDataSys.keySet());
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_disp_diag_system, null);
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
        // The map must keep the size it had at construction, because each position below
        // map.size() indexes into posisKey.
        return map != null ? map.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_disp_diag_system_title)
        TextView title;
        @BindView(R.id.item_disp_diag_system_content)
        TextView content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
