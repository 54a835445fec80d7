/*
 * Shows one coding record item by item. There is one row per select item: its prompt text, and a
 * nested list of the option strings whose indexes the record saved for that item. The saved index
 * table is parsed from the record's JSON once, in the constructor. Each bind then maps one row of
 * that table through the item's value list and hands the strings to a fresh
 * ProCodingSelectItemAdapter.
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
import com.syvilio.tabscanap.bean.diag.CDispSelectBeanEvent;
import com.syvilio.tabscanap.database.CodingData;
import com.syvilio.tabscanap.widget.simplecustom.NoScrollManager;

import java.util.ArrayList;
import java.util.List;

public class ProCodingDataDetailAdapter extends RecyclerView.Adapter {
    public List<CDispSelectBeanEvent.SelectItem> selectItems;
    public Integer[][] selectedIndexes;
    public Context context;

    public ProCodingDataDetailAdapter(CodingData codingData, List<CDispSelectBeanEvent.SelectItem> selectItems) {
        this.selectItems = selectItems;
        // Parsed once, so later changes to the record's setData do not show. The table may be
        // null.
        this.selectedIndexes = com.alibaba.fastjson2.JSON.parseObject(codingData.getSetData(), Integer[][].class);
    }

    @Override
    public final int getItemCount() {
        return selectItems.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        CDispSelectBeanEvent.SelectItem selectItem = selectItems.get(position);
        viewHolder.name.setText(selectItem.getStrPrompt());

        // When the table has no row for this item, only the prompt is shown.
        if (selectedIndexes == null || selectedIndexes.length <= position) {
            viewHolder.recycle.setVisibility(View.GONE);
            return;
        }

        viewHolder.recycle.setVisibility(View.VISIBLE);
        List<String> dataList = selectItem.getStrValue();
        // With no value list, the nested list stays visible but gets no new adapter on this bind.
        if (dataList == null || dataList.size() == 0) {
            return;
        }

        Integer[] positions = selectedIndexes[position];
        ArrayList<String> selectedStrings = new ArrayList<>();
        // Collection stops at the first index beyond the value list. For example, indexes [0, 5,
        // 1] against three values keep only the first value.
        for (int i = 0; i < positions.length; i++) {
            if (positions[i] < dataList.size()) {
                selectedStrings.add(dataList.get(positions[i]));
            } else {
                break;
            }
        }

        // A new adapter and a non-scrolling layout manager are created on every bind, together
        // with the item's multi-select flag.
        ProCodingSelectItemAdapter adapter = new ProCodingSelectItemAdapter(selectedStrings, selectItem.isMultiSelect());
        viewHolder.recycle.setLayoutManager(new NoScrollManager(context));
        viewHolder.recycle.setAdapter(adapter);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_obdgo_pro_coding_data_detail, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.recycle)
        RecyclerView recycle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
