/*
 * Shows list rows in a RecyclerView where one row layout, picked by mode, serves the whole list.
 * The constructor copies the rows into items and, in mode 4 only, groupItems buckets them by first
 * column into groupedItems and groupKeys, so the list shows one row per group instead of one per
 * item. onCreateViewHolder turns the view type, which is always mode, into a holder and records
 * the Context that mode 4 binding needs. onBindViewHolder reads string columns by fixed index, so
 * each row must carry as many columns as its layout reads.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispListBeanEvent;
import com.syvilio.tabscanap.util.CommonHelper;
import app.unit.UnitFormatterRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class A1ListAdapter extends RecyclerView.Adapter {

    /**
     * Selects the layout of every row: 1, 2, 3 and 4 pick the Im, Freeze, Mode6 and Mil holders,
     * any other value the plain one.
     */
    public int mode;
    public final ArrayList<CDispListBeanEvent.Item> items = new ArrayList<>();

    public final LinkedHashMap<String, List<CDispListBeanEvent.Item>> groupedItems = new LinkedHashMap<>();
    public Context context;
    public ArrayList<String> groupKeys;

    public A1ListAdapter(int mode, ArrayList<CDispListBeanEvent.Item> listItems) {
        this.mode = mode;
        // The adapter keeps its own copy of the list, so later changes to listItems do not reach
        // it; the Item objects themselves are shared.
        items.clear();
        items.addAll(listItems);
        // 模式4：按第一列内容分组显示
        if (this.mode == 4) {
            groupItems();
        }
    }

    /**
     * Example: rows whose first columns are A, B, A give A with row1 and row3, B with row2,
     * groupKeys A then B, and a row count of 2. Each item needs at least one column.
     */
    public final void groupItems() {
        groupedItems.clear();
        for (CDispListBeanEvent.Item item : items) {
            String groupKey = item.getSingleRowContentList().get(0);

            // This local list shadows the field; for a new key getOrDefault returns a fresh list
            // that the put below stores, for a known key the put stores the same list again.
            List<CDispListBeanEvent.Item> items = groupedItems.getOrDefault(groupKey, new ArrayList<>());

            items.add(item);
            groupedItems.put(groupKey, items);
        }
        groupKeys = new ArrayList<>(groupedItems.keySet());
    }

    @Override
    public final int getItemCount() {
        if (mode == 4) {
            return groupKeys.size();
        } else {
            return items != null ? items.size() : 0;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        return mode;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Runs before the holder check in every mode. In mode 4 the position indexes groups, but
        // each group holds at least one item, so items is never shorter than groupKeys and this
        // lookup stays in range; its result goes unused there.
        List<String> keyValuePairs = items.get(position).getSingleRowContentList();
        if (holder instanceof ImViewHolder) {
            ImViewHolder imViewHolder = (ImViewHolder) holder;
            imViewHolder.nameTv.setText(keyValuePairs.get(0));
            imViewHolder.valueTv.setText(keyValuePairs.get(1));
            // Column 2 picks the value color: 0 white, 1 red, 2 yellow, 3 green, 4 dark gray. Any
            // other code leaves the color as it was, which on a reused holder is the previous
            // row's color.
            switch (keyValuePairs.get(2)) {
                case "0":
                    imViewHolder.valueTv.setTextColor(CommonHelper.getColorRes(R.color.white));
                    break;
                case "1":
                    imViewHolder.valueTv.setTextColor(CommonHelper.getColorRes(R.color.a1_red));
                    break;
                case "2":
                    imViewHolder.valueTv.setTextColor(CommonHelper.getColorRes(R.color.a1_yellow));
                    break;
                case "3":
                    imViewHolder.valueTv.setTextColor(CommonHelper.getColorRes(R.color.a1_green));
                    break;
                case "4":
                    imViewHolder.valueTv.setTextColor(CommonHelper.getColorRes(R.color.color_gray_dk3));
                    break;
            }
        } else if (holder instanceof FreezeViewHolder) {
            FreezeViewHolder freezeViewHolder = (FreezeViewHolder) holder;
            freezeViewHolder.nameTv.setText(keyValuePairs.get(0));
            freezeViewHolder.valueTv.setText(UnitFormatterRegistry.formatWithUnit(keyValuePairs.get(1), keyValuePairs.get(2)));
        } else if (holder instanceof MilViewHolder) {
            // Each bind sets a new A1MilAdapter over this group's items and a new
            // LinearLayoutManager; context is the one stored by onCreateViewHolder, which runs for
            // a holder before it is bound.
            List<CDispListBeanEvent.Item> groupItems = groupedItems.get(groupKeys.get(position));
            A1MilAdapter childAdapter = new A1MilAdapter(groupItems);
            MilViewHolder MilHolder = (MilViewHolder) holder;
            MilHolder.milRecycle.setLayoutManager(new LinearLayoutManager(context));
            MilHolder.milRecycle.setAdapter(childAdapter);
        } else if (holder instanceof Mode6ViewHolder) {
            Mode6ViewHolder mode6ViewHolder = (Mode6ViewHolder) holder;
            // These rows need eight columns: 0 and 2 are text, 1 the id, 3 and 4 the lower and
            // upper limits, 5 and 6 go to formatWithUnit, and 7 is the status.
            mode6ViewHolder.tvId.setText(keyValuePairs.get(1));
            mode6ViewHolder.tvContent.setText(keyValuePairs.get(0));
            mode6ViewHolder.tvContent1.setText(keyValuePairs.get(2));
            mode6ViewHolder.tvValue.setText(UnitFormatterRegistry.formatWithUnit(keyValuePairs.get(5), keyValuePairs.get(6)));
            StringBuilder lowString = new StringBuilder();
            StringBuilder highString = new StringBuilder();
            // An empty limit becomes an open infinite end, a given one a closed bracket. Example:
            // low empty and high 5 give (-∞ and 5], low 1 and high 5 give [1 and 5]; both pieces
            // fill the mode6_range format string.
            if (TextUtils.isEmpty(keyValuePairs.get(3))) {
                lowString.append("(-∞");
            } else {
                lowString.append("[").append(keyValuePairs.get(3));
            }
            if (TextUtils.isEmpty(keyValuePairs.get(4))) {
                highString.append("∞)");
            } else {
                highString.append(keyValuePairs.get(4)).append("]");
            }
            mode6ViewHolder.tvRange.setText(String.format(CommonHelper.getString2(R.string.mode6_range), lowString, highString));
            // Status 0 shows red with the no icon, 1 green with the ok icon, anything else, empty
            // included, yellow with the warn icon; each branch sets both color and image, so a
            // reused holder keeps neither from its last row.
            if ("0".equals(keyValuePairs.get(7))) {
                mode6ViewHolder.tvValue.setTextColor(CommonHelper.getColorRes(R.color.a1_red));
                mode6ViewHolder.img.setImageResource(R.drawable.ic_a1_mode6_no);
            } else if ("1".equals(keyValuePairs.get(7))) {
                mode6ViewHolder.tvValue.setTextColor(CommonHelper.getColorRes(R.color.a1_green));
                mode6ViewHolder.img.setImageResource(R.drawable.ic_a1_mode6_ok);
            } else {
                mode6ViewHolder.tvValue.setTextColor(CommonHelper.getColorRes(R.color.a1_yellow));
                mode6ViewHolder.img.setImageResource(R.drawable.ic_a1_mode6_warn);
            }
        } else if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder originalViewHolder = (OriginalViewHolder) holder;
            originalViewHolder.valueTv.setText(keyValuePairs.get(0) + "：" + keyValuePairs.get(1));
        }

        // Done for every holder type, so each bind resets the row to size itself to its content.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 内容多高就显示多高
        holder.itemView.setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        switch (viewType) {
            case 1:
                return new ImViewHolder(LayoutInflater.from(context).inflate(R.layout.item_a1_list_im, parent, false));
            case 2:
                return new FreezeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_a1_list_freeze, parent, false));
            case 3:
                return new Mode6ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_a1_list_mode6, parent, false));
            case 4:
                return new MilViewHolder(LayoutInflater.from(context).inflate(R.layout.item_a1_list_mil, parent, false));
            default:
                return new OriginalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_a1_list_original, parent, false));
        }
    }

    public class ImViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView nameTv;
        @BindView(R.id.value)
        TextView valueTv;

        public ImViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.value)
        TextView valueTv;

        public OriginalViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FreezeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView nameTv;
        @BindView(R.id.value)
        TextView valueTv;

        public FreezeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class MilViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mil_recycle)
        RecyclerView milRecycle;

        public MilViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class Mode6ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_content1)
        TextView tvContent1;
        @BindView(R.id.tv_range)
        TextView tvRange;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.img)
        ImageView img;

        public Mode6ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
