/*
 * Shows one gauge-style card per data-stream row in a RecyclerView. The constructor pairs each row
 * with a ChartBean carrying its row index. Each bind fills the card's labels, range, icon and nine
 * scale labels, then animates a pointer from the angle saved in that bean to the angle for the
 * row's current value. The bean list, the four view arrays and rowItems are all indexed by adapter
 * position, so they must keep the same length and order. The arrays are sized once, from rowItems,
 * in the constructor.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent;
import com.syvilio.tabscanap.bean.normal.ChartBean;
import com.syvilio.tabscanap.util.CommonHelper;

import app.callbacks.ClickActionListener;
import outline.RoundOutlineProvider;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class A1DashChartAdapter extends RecyclerView.Adapter {

    /**
     * Kept as the list passed in; its size fixes getItemCount and the length of every per-position
     * array.
     */
    public final List<CDispDataStreamBeanEvent.RowItem> rowItems;
    public final ArrayList<ChartBean> chartBeans = new ArrayList<>();

    /**
     * Public per-position slots that hold the views last bound at each position. nameTextViews is
     * filled with each card's dashVu view.
     */
    public TextView[] nameTextViews;
    public TextView[] valueTexts;
    public ImageView[] pointers;
    public final ViewGroup[] mainLayouts;

    /**
     * Title colour picked directly by position: 0 blue, 1 green, 2 red, 3 yellow.
     */
    public final int[] colors = {R.color.a1_blue, R.color.a1_green, R.color.a1_red, R.color.a1_yellow};

    public A1DashChartAdapter(ArrayList<CDispDataStreamBeanEvent.RowItem> rowItems) {
        this.rowItems = rowItems;
        chartBeans.clear();
        nameTextViews = new TextView[rowItems.size()];
        valueTexts = new TextView[rowItems.size()];
        pointers = new ImageView[rowItems.size()];
        mainLayouts = new ViewGroup[rowItems.size()];
        for (int i = 0; i < rowItems.size(); i++) {
            CDispDataStreamBeanEvent.RowItem rowItem = rowItems.get(i);
            ChartBean chartBean = new ChartBean();
            chartBean.setRowIndex(rowItem.getIndex());
            chartBeans.add(chartBean);
        }
    }

    @Override
    public final int getItemCount() {
        return rowItems.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ChartItem item = (ChartItem) holder;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) item.itemView.getLayoutParams();
        // In special mode with two or more rows, even positions get a 5 px right margin and odd
        // positions a 5 px left margin. An even card and the odd card after it are therefore 10 px
        // apart.
        if (CommonHelper.isSpecialMode() && getItemCount() > 1) {
            if (position % 2 == 0) {
                params.rightMargin = 5;
            } else {
                params.leftMargin = 5;
            }

        }
        // Records this holder's views under its position, replacing whatever was stored there by
        // an earlier bind.
        nameTextViews[position] = item.dashVu;
        valueTexts[position] = item.dashValue;
        pointers[position] = item.dashPoint;
        mainLayouts[position] = item.dashChart;
        final CDispDataStreamBeanEvent.RowItem rowItem = rowItems.get(position);
        ChartBean chartBean = chartBeans.get(position);
        item.dashUnit.setText(rowItem.getShowUnit());
        item.dashName.setText(rowItem.getStrName());
        item.dashName.setTextColor(CommonHelper.getColorRes(colors[position]));
        item.dashVu.setText(rowItem.getShowValueUnit());
        // Edited limits take precedence over the row's own limits; the same choice drives the
        // pointer range below. The full-width comma is part of the label text.
        if (rowItem.isEditMaxMin()) {
            item.dashRange.setText(String.format("[%s，%s]", rowItem.getTempMin(), rowItem.getTempMax()));
        } else {
            item.dashRange.setText(String.format("[%s，%s]", rowItem.getMinValue(), rowItem.getMaxValue()));
        }
        item.dashValue.setText(rowItem.getShowValue());
        // The listener receives this row's ChartBean, the same object whose degree is updated at
        // the end of this method.
        item.dashRange.setOnClickListener(new ClickActionListener(8, chartBean));
        // Round the chart's corners by clipping it to a rounded outline
        View dashChart = item.dashChart;
        float radius = CommonHelper.dpToPx(3);
        dashChart.setClipToOutline(true);
        dashChart.setOutlineProvider(new RoundOutlineProvider(radius));
        // INVISIBLE rather than GONE, so a card with a non-numeric value keeps its size.
        if (rowItem.isValueNumber()) {
            item.dashChart.setVisibility(View.VISIBLE);
        } else {
            item.dashChart.setVisibility(View.INVISIBLE);
        }
        // Only the short system ids 04 to 0A set an icon. Any other id leaves whatever image the
        // recycled holder already showed.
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
            default:
                break;
        }
        // With viewWidth set and more than one row, each card takes half of viewWidth; a single
        // row keeps its XML width.
        if (viewWidth > 0) {
            if (getItemCount() > 1) {
                params.width = viewWidth / 2;
            }
        }
        // Applied after both the margin and width edits so they take effect together.
        item.itemView.setLayoutParams(params);

        double degrees;
        float max, min;
        if (rowItem.isEditMaxMin()) {
            max = rowItem.getTempMax();
        } else {
            max = rowItem.getMaxValue();
        }
        if (rowItem.isEditMaxMin()) {
            min = rowItem.getTempMin();
        } else {
            min = rowItem.getMinValue();
        }
        // Map the value onto the gauge's 270-degree sweep, starting at -135
        if (max == min) {
            // Equal limits would divide by zero, so the pointer rests at the start angle. max
            // becomes 8, which makes the scale labels below run from min to 8.
            degrees = -135;
            max = 8;
        } else {
            // Example: min 0, max 200, value 50 gives -135 + 50 / 200 * 270 = -67.5 degrees.
            degrees = -135 + (rowItem.getValue() - min) / (max - min) * 270;
        }

        // Nine labels split the range into eight equal steps: min 0 and max 200 give 0.0, 25.0,
        // 50.0 and so on up to 200.0. Values strictly between 0 and 1 get two decimals (0.5
        // becomes "0.50"), exactly 0 is written "0.0", and all others get one decimal.
        for (int index = 0; index < 9; index++) {
            TextView textView = item.itemView.findViewById(item.valueIds[index]);
            float valueTxt = ((max - min) / 8f) * index + min;
            if (valueTxt < 1 && valueTxt > 0) {
                textView.setText(new DecimalFormat("0.00").format(valueTxt));
            } else if (valueTxt == 0) {
                textView.setText("0.0");
            } else {
                textView.setText(new DecimalFormat("#.0").format(valueTxt));
            }
        }

        // Values outside the range push the angle past ±135 and are pinned to ±140, just beyond
        // the scale ends. For example, a value of 250 on a 0 to 200 range gives 202.5 and is drawn
        // at 140.
        if (degrees > 135) {
            degrees = 140;
        } else if (degrees < -135) {
            degrees = -140;
        }

        // Rotates about a point at half the pointer's width and 90% of its height. The animation
        // runs from the angle stored by the previous bind of this position to the new one.
        // fillAfter keeps the pointer at the end angle once the 200 ms run finishes.
        Animation rotateAnimation = new RotateAnimation(
                (float) chartBean.getDegree(),
                (float) degrees,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.9f);
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        item.dashPoint.startAnimation(rotateAnimation);
        // The clamped angle is stored, so the next bind animates from where the pointer was left.
        chartBean.setDegree(degrees);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the RecyclerView as parent gives the root view RecyclerView.LayoutParams, which
        // onBindViewHolder casts to and edits.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chart_dash, parent, false);
        return new ChartItem(inflate);
    }

    /**
     * Width in pixels to split between cards; 0 leaves card widths as inflated.
     */
    public int viewWidth = 0;

    public class ChartItem extends RecyclerView.ViewHolder {
        @BindView(R.id.dash_name)
        TextView dashName;
        @BindView(R.id.dash_vu)
        TextView dashVu;
        @BindView(R.id.dash_range)
        TextView dashRange;
        @BindView(R.id.dash_unit)
        TextView dashUnit;
        @BindView(R.id.dash_point)
        ImageView dashPoint;
        @BindView(R.id.dash_value)
        TextView dashValue;
        @BindView(R.id.dash_chart)
        ViewGroup dashChart;
        @BindView(R.id.head_icon)
        ImageView headIcon;
        /**
         * Ids of the nine scale labels; index 0 gets the range minimum and index 8 the maximum.
         */
        public final int[] valueIds = {
                R.id.dash_value1, R.id.dash_value2, R.id.dash_value3,
                R.id.dash_value4, R.id.dash_value5, R.id.dash_value6,
                R.id.dash_value7, R.id.dash_value8, R.id.dash_value9,
        };

        public ChartItem(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding class, which fails if
            // any of them is missing from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
