/*
 * Shows one LineChart card per data-stream row in a RecyclerView, styling the chart and its labels
 * each time a row is bound. Line data and label colours come from the shared
 * DataStreamChartManager singleton and are indexed by adapter position. The bound chart and value
 * text view for each position are also recorded in public arrays. When the public itemHeight is
 * set above zero, it sizes the cards: full height for up to two rows, and about half height for
 * more. Charts can be dragged only while the data stream reports its data as locked.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chart.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent;
import com.syvilio.tabscanap.util.ClickListenerRegistry;
import com.syvilio.tabscanap.util.DataStreamChartManager;
import com.syvilio.tabscanap.util.ResUtils;
import com.github.mikephil.charting.charts.LineChart;

import com.syvilio.tabscanap.bean.normal.ChartBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for showing bar chart
 */
public class A1BarChartAdapter extends RecyclerView.Adapter {
    /**
     * Rows to chart, in display order; the position of each row indexes charts, nameTextViews and the
     * chart manager's per-row arrays.
     */
    public final List<CDispDataStreamBeanEvent.RowItem> rowItems;
    /**
     * One ChartBean per row, filled by the chart screen in row order.
     */
    public final ArrayList<ChartBean> chartBeans = new ArrayList<>();
    /**
     * Holds the chart bound at each position, written in onBindViewHolder. Its length is set once
     * from the row count.
     */
    public final LineChart[] charts;
    /**
     * Despite the name, each slot holds the row's value text view (barValue), recorded at bind
     * time.
     */
    public final TextView[] nameTextViews;
    public final ArrayList items = new ArrayList<>();
    /**
     * Data-stream event whose lock state decides whether the charts can be dragged.
     */
    public final CDispDataStreamBeanEvent dataStream;
    /**
     * Target card height in pixels. A value of zero or less leaves item heights as the layout
     * gives them.
     */
    public int itemHeight;

    /**
     * Both arrays take the row count here and are never resized, so bind positions index them
     * directly.
     */
    public A1BarChartAdapter(ArrayList events, CDispDataStreamBeanEvent dataStreamBeanEvent) {
        this.rowItems = events;
        charts = new LineChart[events.size()];
        nameTextViews = new TextView[events.size()];
        this.dataStream = dataStreamBeanEvent;
    }

    @Override
    public final int getItemCount() {
        return rowItems.size();
    }


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout, and the view type argument is not consulted.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chart_bar, viewGroup, false);
        return new ChartItem(v);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder only ever creates ChartItem holders, so this cast holds.
        ChartItem holder = (ChartItem) viewHolder;
        charts[i] = holder.chartBar;
        nameTextViews[i] = holder.barValue;
        // This is the current measured height of the view, which is zero before its first layout.
        // lp.height is written only when this differs from the target.
        int itemViewHeight = holder.itemView.getHeight();
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Example with itemHeight 800: with one or two rows, each card gets 800. With three or
        // more, each gets 800 / 2 - 5 = 395, and 395 + 10 (top margin) + 395 makes 800.
        if (itemHeight > 0) {
            if (getItemCount() <= 2 && itemViewHeight != itemHeight) {
                lp.height = itemHeight;
            } else if (getItemCount() > 2) {
                int preH = itemHeight / 2 - 5;
                if (itemViewHeight != preH)
                    lp.height = preH;
            }
        }
        // With more than one row, even positions get a 5 px right margin and odd positions a 5 px
        // left margin, leaving 10 px between an even item and the odd one after it. Positions 2
        // and above also get a 10 px top margin.
        if (getItemCount() > 1) {
            if (i % 2 == 0) {
                lp.rightMargin = 5;
            } else {
                lp.leftMargin = 5;
            }
        }
        if (i > 1) {
            lp.topMargin = 10;
        }
        CDispDataStreamBeanEvent.RowItem rowItem = rowItems.get(i);
        holder.chartBar.n();
        holder.chartBar.getDescription().a = false;
        holder.chartBar.setDoubleTapToZoomEnabled(false);
        holder.chartBar.getLegend().a = false;
        holder.chartBar.getXAxis().i(new StringUtils());
        holder.chartBar.getXAxis().F = 2;
        holder.chartBar.getXAxis().e = ResUtils.getColorRes(R.color.color_grey6);
        holder.chartBar.getXAxis().a();
        holder.chartBar.getXAxis().h(7);
        holder.chartBar.getXAxis().u = -0.5f;
        holder.chartBar.getXAxis().o = false;
        holder.chartBar.getXAxis().w = ResUtils.getColorRes(R.color.color_grey7_50);
        holder.chartBar.getXAxis().y = ResUtils.getColorRes(R.color.color_grey7_50);
        holder.chartBar.getXAxis().c(4f, 4f);
        holder.chartBar.getAxisLeft().g(4f);
        holder.chartBar.getAxisLeft().y = 0;
        holder.chartBar.getAxisLeft().w = ResUtils.getColorRes(R.color.color_grey7_50);
        holder.chartBar.getAxisLeft().c(4f, 4f);
        holder.chartBar.getAxisLeft().e = ResUtils.getColorRes(R.color.color_grey6);
        holder.chartBar.getAxisLeft().a();
        holder.chartBar.getAxisLeft().E = true;
        holder.chartBar.getAxisRight().a = false;
        holder.chartBar.setData(DataStreamChartManager.getInstance().lineData);
        // After this call, the chart holds the manager's per-row line data for this position.
        holder.chartBar.setData(DataStreamChartManager.getInstance().lineDataArray[i]);
        holder.chartBar.setPinchZoom(true);
        // Dragging follows the stream's lock flag and is enabled only while isLockData is true.
        holder.chartBar.setDragEnabled(dataStream.isLockData());
        holder.chartBar.getXAxis().j();
        holder.chartBar.n();
        holder.chartBar.t();

        holder.barName.setText(rowItem.getStrName());
        // The name colour is the manager's colour resource for this same position.
        holder.barName.setTextColor(ResUtils.getColorRes(DataStreamChartManager.getInstance().colorIds[i]));
        holder.barValue.setText(rowItem.getShowValueUnit());
        // If the row's limits were edited, the range shows the temporary min and max; otherwise it
        // shows the row's own min and max. Both use the form "[min，max]" with a full-width comma.
        if (rowItem.isEditMaxMin()) {
            holder.barRange.setText(String.format("[%s，%s]", rowItem.getTempMin(), rowItem.getTempMax()));
        } else {
            holder.barRange.setText(String.format("[%s，%s]", rowItem.getMinValue(), rowItem.getMaxValue()));

        }
        // The range label is registered with the shared click registry under the row's index.
        ClickListenerRegistry.getInstance().registerView(holder.barRange, rowItem.getIndex());
        // For non-numeric values the chart is removed from the layout (GONE), leaving only the
        // text labels in the card.
        if (rowItem.isValueNumber()) {
            holder.chartBar.setVisibility(View.VISIBLE);
        } else {
            holder.chartBar.setVisibility(View.GONE);
        }
        // Short system ids 04 through 09 and 0A each select their own range icon. Any other id
        // leaves the image view as it was, which on a recycled holder means the previous row's
        // icon.
        String systemId = rowItem.getShortSystemId();
        switch (systemId) {
            case "04":
                holder.headIcon.setImageResource(R.drawable.ic_a1_datastream_range04);
                break;
            case "05":
                holder.headIcon.setImageResource(R.drawable.ic_a1_datastream_range05);
                break;
            case "06":
                holder.headIcon.setImageResource(R.drawable.ic_a1_datastream_range06);
                break;
            case "07":
                holder.headIcon.setImageResource(R.drawable.ic_a1_datastream_range07);
                break;
            case "08":
                holder.headIcon.setImageResource(R.drawable.ic_a1_datastream_range08);
                break;
            case "09":
                holder.headIcon.setImageResource(R.drawable.ic_a1_datastream_range09);
                break;
            case "0A":
                holder.headIcon.setImageResource(R.drawable.ic_a1_datastream_range0a);
                break;
        }
        // Setting the same params object back requests a new layout, so the height and margin
        // changes above take effect.
        holder.itemView.setLayoutParams(lp);
    }


    /**
     * ButterKnife.bind in the constructor fills these fields through
     * A1BarChartAdapter$ChartItem_ViewBinding.
     */
    public class ChartItem extends RecyclerView.ViewHolder {
        @BindView(R.id.chart_bar)
        LineChart chartBar;
        @BindView(R.id.bar_name)
        TextView barName;
        @BindView(R.id.bar_value)
        TextView barValue;
        @BindView(R.id.bar_range)
        TextView barRange;
        @BindView(R.id.head_icon)
        ImageView headIcon;

        public ChartItem(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
