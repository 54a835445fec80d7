/*
 * Shows one row per selection item, each with a title and a nested list of that item's choices.
 * onBindViewHolder builds the title from the prompt and a multi-select suffix, and picks a right
 * or down arrow from the item's hide flag. It then installs a fresh ProDiagSelectItemAdapter for
 * the choices. A click on the title goes to a ClickDispatcher that holds the item.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ClickDispatcher;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispSelectBeanEvent;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.widget.simplecustom.NoScrollManager;

import java.util.ArrayList;
import java.util.List;

public class ProDiagSelectAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this empty list with its argument, so the rows are the caller's
     * list, read directly by count and bind.
     */
    public List<CDispSelectBeanEvent.SelectItem> selectItems = new ArrayList<>();
    public Context context;

    public ProDiagSelectAdapter(List<CDispSelectBeanEvent.SelectItem> selectItems) {
        this.selectItems = selectItems;
    }

    @Override
    public final int getItemCount() {
        return selectItems.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CDispSelectBeanEvent.SelectItem item = selectItems.get(position);
        // Multi-select items get the muti_select string appended. For example, prompt "Mode"
        // becomes "Mode" plus that suffix, while a single-select item stays "Mode".
        String tips = item.isMultiSelect() ? ResUtils.getString(R.string.muti_select) : "";
        viewHolder.selectTitle.setText(item.getStrPrompt() + tips);
        // The arrow is the trailing compound drawable at intrinsic size: right when the item is
        // hidden, down otherwise.
        if (item.isHide()) {
            viewHolder.selectTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_a1_arrow_right, 0);
        } else {
            viewHolder.selectTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_a1_arrow_down, 0);
        }
        // A new child adapter is built on each bind, so its selection sets are rebuilt from the
        // item every time the row is bound.
        ProDiagSelectItemAdapter proDiagSelectItemAdapter = new ProDiagSelectItemAdapter(item);
        proDiagSelectItemAdapter.expanded = true;
        // Uses the context captured in onCreateViewHolder, which RecyclerView runs before any
        // holder is bound.
        NoScrollManager linearLayoutManager = new NoScrollManager(context);
        viewHolder.selectItem.setLayoutManager(linearLayoutManager);
        viewHolder.selectItem.setAdapter(proDiagSelectItemAdapter);
        // Both views are hidden on every bind in this adapter.
        viewHolder.selectView.setVisibility(View.GONE);
        viewHolder.selectMore.setVisibility(View.GONE);

        viewHolder.selectTitle.setOnClickListener(new ClickDispatcher(2, this, item));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_obdgo_pro_coding_select, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_title)
        TextView selectTitle;
        @BindView(R.id.select_item)
        RecyclerView selectItem;
        @BindView(R.id.select_view)
        View selectView;
        @BindView(R.id.select_more)
        TextView selectMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
