/*
 * Lists the choices of one selection item. Each row shows a check box for a multi-select item and
 * a radio button otherwise. bindItem copies the item's flag, current and default selections and
 * value strings into fields. onBindViewHolder reads only those copies, apart from the hide flag,
 * which it reads from the item on each bind. Default choices show green text, current ones are
 * checked, and unchecked rows are hidden when the item is hidden. Row clicks go to a
 * MineItemClickListener holding the adapter and the row index.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispSelectBeanEvent;
import com.syvilio.tabscanap.util.ResUtils;

import mine.MineItemClickListener;

import java.util.ArrayList;
import java.util.HashSet;

public class ProDiagSelectItemAdapter extends RecyclerView.Adapter {

    public Context context;
    public CDispSelectBeanEvent.SelectItem selectItem;
    /**
     * Copied from the item in bindItem; it decides check box versus radio button for every row.
     */
    public boolean multiSelect;
    public boolean expanded;
    /**
     * Raw list of the item's value strings; onBindViewHolder casts each entry to String.
     */
    public final ArrayList values = new ArrayList();
    /**
     * Tested with contains(position), so only entries equal to a boxed Integer row index match.
     * For example, {1} checks the second row.
     */
    public final HashSet currentSelects = new HashSet();  // current selected item.
    public final HashSet defaultSelects = new HashSet();  // default selected item.
    public ItemSelectListener selectListener;

    public interface ItemSelectListener {
        /** A row was chosen; single-choice items are answered at once. */
        void onItemSelected(ItemAction itemAction);
    }

    /** The chosen row's index and whether the item takes only one choice. */
    public static final class ItemAction {
        private final int itemIndex;
        private final boolean singleChose;

        public ItemAction(int itemIndex, boolean singleChose) {
            this.itemIndex = itemIndex;
            this.singleChose = singleChose;
        }

        public int getItemIndex() {
            return itemIndex;
        }

        public boolean isSingleChose() {
            return singleChose;
        }
    }

    public ProDiagSelectItemAdapter(CDispSelectBeanEvent.SelectItem selectItem) {
        this.bindItem(selectItem);
    }

    /**
     * Clears each collection before filling it, so a rebind replaces earlier selections rather
     * than merging them. Null or empty selection lists leave the set empty, and duplicates
     * collapse. It does not notify the adapter, so a caller rebinding an attached adapter has to
     * refresh it.
     */
    public final void bindItem(CDispSelectBeanEvent.SelectItem selectItem) {
        this.selectItem = selectItem;
        this.multiSelect = selectItem.isMultiSelect();
        currentSelects.clear();
        if (null != selectItem.getCurrSelects() && selectItem.getCurrSelects().size() > 0) {
            currentSelects.addAll(selectItem.getCurrSelects());
        }
        defaultSelects.clear();
        if (null != selectItem.getDefSelects() && selectItem.getDefSelects().size() > 0) {
            defaultSelects.addAll(selectItem.getDefSelects());
        }
        values.clear();
        values.addAll(selectItem.getStrValue());
    }

    @Override
    public final int getItemCount() {
        return values.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String value = (String) values.get(position);
        // Each branch sets both widgets' visibility first, because a recycled holder may carry the
        // other mode or a GONE state from an earlier row.
        if (multiSelect) {
            viewHolder.radiobutton.setVisibility(View.GONE);
            viewHolder.checkbox.setVisibility(View.VISIBLE);
            if (defaultSelects.contains(position)) {
                viewHolder.checkbox.setTextColor(ResUtils.getColorRes(R.color.a1_green));
            } else {
                viewHolder.checkbox.setTextColor(ResUtils.getColorRes(R.color.white));
            }
            viewHolder.checkbox.setText(value);
            // Only unchecked rows are hidden when the item is hidden. For example, values A, B, C
            // with current {1} and isHide true leave only B's check box shown.
            if (currentSelects.contains(position)) {
                viewHolder.checkbox.setChecked(true);
            } else {
                viewHolder.checkbox.setChecked(false);
                if (selectItem.isHide()) {
                    viewHolder.checkbox.setVisibility(View.GONE);
                } else {
                    viewHolder.checkbox.setVisibility(View.VISIBLE);
                }
            }
        } else {
            viewHolder.checkbox.setVisibility(View.GONE);
            viewHolder.radiobutton.setVisibility(View.VISIBLE);
            if (defaultSelects.contains(position)) {
                viewHolder.radiobutton.setTextColor(ResUtils.getColorRes(R.color.a1_green));
            } else {
                viewHolder.radiobutton.setTextColor(ResUtils.getColorRes(R.color.white));
            }
            viewHolder.radiobutton.setText(value);
            if (currentSelects.contains(position)) {
                viewHolder.radiobutton.setChecked(true);
            } else {
                viewHolder.radiobutton.setChecked(false);
                if (selectItem.isHide()) {
                    viewHolder.radiobutton.setVisibility(View.GONE);
                } else {
                    viewHolder.radiobutton.setVisibility(View.VISIBLE);
                }
            }
        }
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so each row fills the list's width. Inflating
        // with the parent in onCreateViewHolder gives the row the params changed here.
        layoutParams.width = -1;
        viewHolder.itemView.setLayoutParams(layoutParams);

        // The listener keeps the position this row was bound at, along with type 1 and this
        // adapter.
        viewHolder.itemView.setOnClickListener(new MineItemClickListener(this, position, 1));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_obdgo_pro_coding_select_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @BindView(R.id.radiobutton)
        AppCompatRadioButton radiobutton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
