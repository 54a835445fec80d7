/*
 * Shows data-stream rows as help cards in a RecyclerView. onCreateViewHolder wraps each
 * item_chart_help view in a ChartItem, whose fields ButterKnife fills. onBindViewHolder then sets
 * margins, name, colour, value, range, icon and help text from the RowItem at that position. It
 * also keeps the card's value view in nameTextViews and hands the card to ClickListenerRegistry
 * with the row's index.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent;
import com.syvilio.tabscanap.util.ClickListenerRegistry;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class A1HelpChartAdapter extends RecyclerView.Adapter {
    public final List<CDispDataStreamBeanEvent.RowItem> rowItems;
    /**
     * Sized once from the list at construction and filled during binding with each position's
     * helpValue view, so a position at or past that size throws when bound.
     */
    public final TextView[] nameTextViews;
    /**
     * Only four colours exist, so binding a position of 4 or more throws
     * ArrayIndexOutOfBoundsException. The list is expected to hold at most four rowItems.
     */
    public final int[] colorIds = new int[]{
            R.color.a1_blue,
            R.color.a1_green,
            R.color.a1_red,
            R.color.a1_yellow
    };

    public A1HelpChartAdapter(ArrayList<CDispDataStreamBeanEvent.RowItem> rowItems) {
        this.rowItems = rowItems;
        this.nameTextViews = new TextView[rowItems.size()];
    }

    @Override
    public final int getItemCount() {
        return rowItems.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChartItem item = (ChartItem) holder;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item.itemView.getLayoutParams();
        int itemCount = getItemCount();
        // Side margins apply only when there is more than one card: with four rows, positions 0
        // and 2 get a right margin of 5 and positions 1 and 3 a left margin of 5, while a lone
        // card gets neither.
        if (itemCount > 1) {
            if (position % 2 == 0) {
                layoutParams.rightMargin = 5;
            } else {
                layoutParams.leftMargin = 5;
            }
        }
        // Every position from 2 on gets a top margin of 10, so positions 0 and 1 get no top margin
        // here.
        if (position > 1) layoutParams.topMargin = 10;
        item.itemView.setLayoutParams(layoutParams);
        this.nameTextViews[position] = item.helpValue;
        CDispDataStreamBeanEvent.RowItem rowItem = rowItems.get(position);

        item.helpName.setText(rowItem.getStrName());
        item.helpName.setTextColor(CommonHelper.getColorRes(colorIds[position]));
        item.helpValue.setText(rowItem.getShowValueUnit());
        float min, max;
        // When the row's limits have been edited, the temporary min and max are shown instead of
        // the row's own limits.
        if (rowItem.isEditMaxMin()) {
            min = rowItem.getTempMin();
            max = rowItem.getTempMax();
        } else {
            min = rowItem.getMinValue();
            max = rowItem.getMaxValue();
        }
        // Floats format through %s, so min 0 and max 100 appear as [0.0，100.0], with the
        // full-width comma between them.
        item.helpRange.setText(String.format("[%s，%s]", min, max));
        // Only system ids 04 to 0A pick an icon; for any other id the ImageView is not touched and
        // keeps whatever image it already had.
        switch (rowItem.getShortSystemId()) {
            case "04":
                item.headIcon.setImageResource(R.drawable.ic_a1_datastream_range04);
                break;
            case "05":
                item.headIcon.setImageResource(R.drawable.ic_a1_datastream_range05);
                break;
            case "06":
                item.headIcon.setImageResource(R.drawable.ic_a1_datastream_range06);
                break;
            case "07":
                item.headIcon.setImageResource(R.drawable.ic_a1_datastream_range07);
                break;
            case "08":
                item.headIcon.setImageResource(R.drawable.ic_a1_datastream_range08);
                break;
            case "09":
                item.headIcon.setImageResource(R.drawable.ic_a1_datastream_range09);
                break;
            case "0A":
                item.headIcon.setImageResource(R.drawable.ic_a1_datastream_range0a);
                break;
        }

        item.helpText.setText(rowItem.getStrHelp());
        // Passes the card view and the row's index, not its adapter position, to the shared
        // registry instance.
        ClickListenerRegistry.getInstance().registerView(item.itemView, rowItem.getIndex());
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChartItem(androidx.concurrent.futures.a_2.b(parent, R.layout.item_chart_help, parent, false));
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the ids in their annotations.
     */
    public class ChartItem extends RecyclerView.ViewHolder {
        @BindView(R.id.help_name)
        TextView helpName;
        @BindView(R.id.help_value)
        TextView helpValue;
        @BindView(R.id.help_range)
        TextView helpRange;
        @BindView(R.id.help_text)
        TextView helpText;
        @BindView(R.id.head_icon)
        ImageView headIcon;

        public ChartItem(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
