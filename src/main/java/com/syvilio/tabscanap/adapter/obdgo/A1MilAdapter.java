/*
 * Renders one RecyclerView row built from a list of CDispListBeanEvent.Item, where each item's
 * getSingleRowContentList gives its string cells. Cell 0 of the first item picks the layout. When
 * it is empty, an NViewHolder walks every item and fills in the lamp row and the fault-count row.
 * When it has text, a PViewHolder shows that text as a title above a nested A1PMilAdaper built
 * over the same items. onCreateViewHolder saves the parent's context, and binding later reads it
 * for the nested layout manager.
 */
package com.syvilio.tabscanap.adapter.obdgo;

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

import java.util.List;

public class A1MilAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the nested A1PMilAdaper; it must hold at least one item whose first cell exists,
     * because getItemViewType and the group binding both read item 0, cell 0.
     */
    public final List<CDispListBeanEvent.Item> items;
    /**
     * Set from the parent in onCreateViewHolder and null before the first holder is created.
     */
    public Context context;

    public A1MilAdapter(List<CDispListBeanEvent.Item> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // The adapter always reports exactly one row, whatever the list size; all items are drawn
        // inside that single row.
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // A null or empty cell 0 in the first item gives type 0, the no-title layout; any text
        // gives type 1, the group layout.
        if (TextUtils.isEmpty(items.get(0).getSingleRowContentList().get(0))) {
            return 0;
        } else return 1;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NViewHolder) {
            NViewHolder nViewHolder = (NViewHolder) holder;
            // Every item writes into the same views, so when two items are of the same kind, the
            // later one's text replaces the earlier one's.
            for (CDispListBeanEvent.Item item : items) {
                List<String> list = item.getSingleRowContentList();
                // Cell 3 equal to "3" marks the fault row, with cell 1 as its label and cell 2 as
                // its count; every other item is taken as the lamp row, so each item needs at
                // least four cells.
                if ("3".equals(list.get(3))) {
                    nViewHolder.faultTv.setText(list.get(1));
                    nViewHolder.faultNum.setText(list.get(2));
                    try {
                        // A count above zero, e.g. "2", turns the number red, while "0" or a
                        // negative turns it white; a non-numeric count keeps its text and leaves
                        // the color unchanged.
                        if (Integer.valueOf(list.get(2)) > 0) {
                            ((NViewHolder) holder).faultNum.setTextColor(CommonHelper.getColorRes(R.color.a1_red));
                        } else
                            ((NViewHolder) holder).faultNum.setTextColor(CommonHelper.getColorRes(R.color.white));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    nViewHolder.milTv.setText(list.get(1));
                    nViewHolder.milStatus.setText(list.get(2));
                    // Cell 3 equal to "0" shows the lamp-off icon, and any other value except "3",
                    // which is handled above, shows the lamp-on icon.
                    if ("0".equals(list.get(3))) {
                        nViewHolder.milImg.setImageResource(R.drawable.ic_a1_mil_off);
                    } else
                        nViewHolder.milImg.setImageResource(R.drawable.ic_a1_mil_on);
                }
            }
        } else if (holder instanceof PViewHolder) {
            PViewHolder pViewHolder = (PViewHolder) holder;
            pViewHolder.groupName.setText(items.get(0).getSingleRowContentList().get(0));
            // Each bind creates a new nested adapter and layout manager, using the context saved
            // in onCreateViewHolder.
            A1PMilAdaper mAdaper = new A1PMilAdaper(items);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            pViewHolder.groupRecycle.setLayoutManager(manager);
            pViewHolder.groupRecycle.setAdapter(mAdaper);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Type 0 inflates the no-title layout; every other type, which is only ever 1 here,
        // inflates the group layout.
        switch (viewType) {
            case 0:
                return new NViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mil_null, parent, false));
            default:
                return new PViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mil_group, parent, false));
        }
    }

    /**
     * Holder for the no-title row; ButterKnife.bind fills its fields through
     * A1MilAdapter$NViewHolder_ViewBinding.
     */
    public class NViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mil_tv)
        TextView milTv;
        @BindView(R.id.mil_status)
        TextView milStatus;
        @BindView(R.id.mil_img)
        ImageView milImg;

        @BindView(R.id.fault_tv)
        TextView faultTv;
        @BindView(R.id.fault_num)
        TextView faultNum;

        public NViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class PViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_name)
        TextView groupName;
        @BindView(R.id.group_recycle)
        RecyclerView groupRecycle;

        public PViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
