/*
 * Binds data-stream rows into grid cells in a RecyclerView. onCreateViewHolder wraps each
 * item_line_grid view in a ViewHolder that looks up its four views by id once. onBindViewHolder
 * fills name, colour, value, range and icon from the RowItem at that position. It records the
 * value view in nameTextViews and hands the cell to ClickListenerRegistry with the row's index.
 * Unlike A1HelpChartAdapter, it sets no margins and shows no help text.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent;
import com.syvilio.tabscanap.util.ClickListenerRegistry;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class A1LineGridAdapter extends RecyclerView.Adapter {

    /**
     * Name colours are picked by position, so only positions 0 to 3 have one; binding position 4
     * or more throws ArrayIndexOutOfBoundsException.
     */
    public final int[] colorIds = new int[]{
            R.color.a1_blue,
            R.color.a1_green,
            R.color.a1_red,
            R.color.a1_yellow
    };
    public final List<CDispDataStreamBeanEvent.RowItem> rowItems;
    /**
     * Sized from the list when constructed; binding stores each position's value view here, so
     * positions must stay below that size.
     */
    public final TextView[] nameTextViews;

    public A1LineGridAdapter(ArrayList<CDispDataStreamBeanEvent.RowItem> rowItems) {
        this.rowItems = rowItems;
        this.nameTextViews = new TextView[rowItems.size()];
    }

    @Override
    public final int getItemCount() {
        return rowItems.size();
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TextView valueText = viewHolder.valueView;
        this.nameTextViews[position] = valueText;
        CDispDataStreamBeanEvent.RowItem rowItem = rowItems.get(position);
        String strName = rowItem.getStrName();
        viewHolder.nameView.setText(strName);
        viewHolder.nameView.setTextColor(CommonHelper.getColorRes(colorIds[position]));
        valueText.setText(rowItem.getShowValueUnit());
        // Rows with edited limits show their temporary min and max, and others show their own
        // limits; a float min of 0 and max of 100 print as [0.0，100.0].
        if (rowItem.isEditMaxMin()) {
            viewHolder.rangeView.setText(String.format("[%s，%s]", rowItem.getTempMin(), rowItem.getTempMax()));
        } else {
            viewHolder.rangeView.setText(String.format("[%s，%s]", rowItem.getMinValue(), rowItem.getMaxValue()));
        }

        // Ids other than 04 to 0A fall to the empty default and leave the icon as it was,
        // including any image from an earlier bind.
        switch (rowItem.getShortSystemId()) {
            case "04":
                viewHolder.iconView.setImageResource(R.drawable.ic_a1_datastream_range04);
                break;
            case "05":
                viewHolder.iconView.setImageResource(R.drawable.ic_a1_datastream_range05);
                break;
            case "06":
                viewHolder.iconView.setImageResource(R.drawable.ic_a1_datastream_range06);
                break;
            case "07":
                viewHolder.iconView.setImageResource(R.drawable.ic_a1_datastream_range07);
                break;
            case "08":
                viewHolder.iconView.setImageResource(R.drawable.ic_a1_datastream_range08);
                break;
            case "09":
                viewHolder.iconView.setImageResource(R.drawable.ic_a1_datastream_range09);
                break;
            case "0A":
                viewHolder.iconView.setImageResource(R.drawable.ic_a1_datastream_range0a);
                break;
            default:
        }
        // Uses the row's own index rather than the adapter position when registering the cell with
        // the shared registry.
        ClickListenerRegistry.getInstance().registerView(viewHolder.itemView, rowItem.getIndex());
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(androidx.concurrent.futures.a_2.b(parent, R.layout.item_line_grid, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView rangeView;
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView valueView;

        /**
         * Views are found once per holder here, so each later bind only sets content and does no
         * lookups.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.grid_name);
            rangeView = itemView.findViewById(R.id.grid_range);
            valueView = itemView.findViewById(R.id.grid_value);
            iconView = itemView.findViewById(R.id.head_icon);
        }
    }
}
