/*
 * Wraps one data-stream row (a RowItem) and renders it into a reusable list-row view: a header
 * with name, value and unit, plus a collapsible body that shows a gauge, a bar chart, a line chart
 * or help text. getView inflates or reuses the row view, calls updateData and then attaches the
 * listeners. updateData parses the row's value, classifies its min/max range, widens the tracked
 * minimum and maximum and fills the header; when the body is expanded it calls refreshChart.
 * refreshChart shows the panel matching currSelectId and draws it, using chart history fetched
 * from DataStreamChartHolder by this row's index. Fold state, chosen panel and the min/max range
 * live on the item and survive view recycling.
 */
package com.syvilio.tabscanap.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.CarDispDataStreamActivity;
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent;
import com.syvilio.tabscanap.bean.normal.DataStreamChartBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import app.config.AppState;
import app.config.DataStreamChartHolder;
import app.unit.UnitConverter;
import app.unit.UnitFormatterRegistry;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance per data-stream row; the row view it draws into can change on every getView call,
 * while the fields below persist.
 */
public final class DataStreamItem implements Serializable {
    private com.github.mikephil.charting.formatter.ValueFormatter timeFormatter;
    private boolean selected;
    /**
     * True when the latest value passed updateData's numeric test; this gates min/max tracking and
     * enables the chart buttons.
     */
    private boolean valueNumber;
    /**
     * Set through setFrozen; when true, the charts read the second history group and still draw
     * while their panel is hidden.
     */
    private boolean isFrame;
    private float value;
    private boolean rangeEnable;
    /**
     * Fold state of the body, one of View.GONE, VISIBLE or INVISIBLE; the constructor starts it at
     * GONE and updateData applies it to bodyLL.
     */
    private int currVisiable;
    /**
     * Orientation the current row view was inflated for; a mismatch with AppState.orientation
     * makes getView inflate a fresh row.
     */
    private int orientation;
    /**
     * Id of the radio button whose panel is shown; until it is set it is 0, which resolveSelectId
     * maps to the dashboard for numeric values.
     */
    private int currSelectId;
    /**
     * Which of the nine min/max shapes updateData matched, from 0 to 8.
     */
    private int iRangeType = 0;
    /**
     * Seeded at 0 and only ever lowered, so it stays at or below zero.
     */
    private float minValue = 0;
    /**
     * Seeded at 0 and only ever raised, so together with minValue the tracked span always includes
     * zero.
     */
    private float maxValue = 0;
    /**
     * Y value handed to the line chart together with the newest x; set through setMoveYValue.
     */
    private float moveYValue = 0;
    /**
     * Whether the value satisfies the declared range; it picks black or red value text and the
     * blue or red gauge badge.
     */
    private boolean bInRange;
    private String rangeStr;
    private boolean touchEnable;
    private Context mCtx;
    private com.github.mikephil.charting.data.LineData mLineChartData;

    private CDispDataStreamBeanEvent.RowItem rowItem;
    private CarDispDataStreamActivity.FuseCallback onCheckChangedListener;
    private ViewHolder holder;
    private int index;
    private com.github.mikephil.charting.data.BarData mBarChartData;
    private int viewIndex;
    /**
     * Angle where the previous gauge animation left the pointer, so the next rotation starts from
     * there.
     */
    private float tempDegree = 0;
    private boolean isVisibleSee = false;
    private float yAxisWidth;
    private int count;
    /**
     * Unit converter looked up once from the row's unit on the first updateData, then reused for
     * the value text, range text, gauge labels and chart axes.
     */
    private UnitConverter valueFormatter;

    /**
     * GONE or INVISIBLE becomes VISIBLE and picks a panel through resolveSelectId; VISIBLE becomes
     * GONE; any other value is left as it is. Only state changes here, and the views follow on the
     * next updateData.
     */
    public static void toggleVisibility(DataStreamItem item) {
        switch (item.currVisiable) {
            case View.GONE:
                item.currVisiable = View.VISIBLE;
                item.currSelectId = item.resolveSelectId();
                return;
            case View.VISIBLE:
                item.currVisiable = View.GONE;
                return;
            case View.INVISIBLE:
                item.currVisiable = View.VISIBLE;
                item.currSelectId = item.resolveSelectId();
                return;
        }
    }

    /**
     * Returns currSelectId unchanged when it is one of the four panel buttons. Otherwise a numeric
     * value defaults to the dashboard, and a non-numeric one gets the unknown id back, e.g. 0 for
     * a fresh item. The result is not stored here.
     */
    public int resolveSelectId() {
        switch (currSelectId) {
            case R.id.dashBoardRB:
            case R.id.barChartRB:
            case R.id.lineChartRB:
            case R.id.helpRB:
                return currSelectId;
            default: {
                if (valueNumber) return R.id.dashBoardRB;
                return currSelectId;
            }
        }

    }

    /**
     * Holds the row's subviews, which Butter Knife fills from the row view; the constructor marks
     * the row view non-clickable before binding.
     */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View view) {
            this.itemView = view;
            view.setClickable(false);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.titleLL)
        LinearLayout titleLL;
        @BindView(R.id.selectCB)
        CheckBox selectCB;
        @BindView(R.id.name_contain_ll)
        RelativeLayout name_contain_ll;
        @BindView(R.id.nameTV)
        TextView nameTV;
        @BindView(R.id.valueTV)
        TextView valueTV;
        @BindView(R.id.unitTV)
        TextView unitTV;
        @BindView(R.id.minMaxTV)
        TextView minMaxTV;
        @BindView(R.id.minMaxLL)
        RelativeLayout minMaxLL;
        @BindView(R.id.bodyLL)
        LinearLayout bodyLL;
        @BindView(R.id.leftFunBarRG)
        RadioGroup leftFunBarRG;
        @BindView(R.id.dashBoardRB)
        RadioButton dashBoardRB;
        @BindView(R.id.barChartRB)
        RadioButton barChartRB;
        @BindView(R.id.lineChartRB)
        RadioButton lineChartRB;
        @BindView(R.id.helpRB)
        RadioButton helpRB;
        @BindView(R.id.dashBoardLL)
        RelativeLayout dashBoardLL;
        @BindView(R.id.barChart)
        BarChart barChart;
        @BindView(R.id.lineChartLL_op)
        LinearLayout lineChartOp;
        @BindView(R.id.barChartLL)
        LinearLayout barChartLL;
        @BindView(R.id.fuseLineChart)
        LineChart lineChart;
        @BindView(R.id.lineChartNextRL)
        View lineChartNextRL;
        @BindView(R.id.lineChartPrevRL)
        View lineChartPrevRL;
        @BindView(R.id.lineChartFullRL)
        View lineChartFullRL;
        @BindView(R.id.lineChartLL)
        LinearLayout lineChartLL;
        @BindView(R.id.helpLL)
        LinearLayout helpLL;
        @BindView(R.id.contentLL)
        LinearLayout contentLL;
        @BindView(R.id.helpTV)
        TextView helpTV;
        @BindView(R.id.circle_bg)
        ImageView circleBg;
        @BindView(R.id.circle_pointer)
        ImageView circlePointer;
        @BindView(R.id.circle_tv)
        TextView circleValue;
        @BindView(R.id.circle_unit)
        TextView circleUnit;

        /**
         * Ids of the nine gauge scale labels, lowest first; refreshChart writes label i with the
         * value i eighths of the way along the scale.
         */
        public final int[] dashValueIds = new int[]{R.id.dash_datastream_value1, R.id.dash_datastream_value2, R.id.dash_datastream_value3,
                R.id.dash_datastream_value4, R.id.dash_datastream_value5, R.id.dash_datastream_value6, R.id.dash_datastream_value7,
                R.id.dash_datastream_value8, R.id.dash_datastream_value9};
    }

    public void setVisible(boolean isVisibleSee) {
        this.isVisibleSee = isVisibleSee;
    }

    public String getName() {
        return rowItem.getStrName();
    }

    /**
     * Reuses the holder tagged on the passed view unless there is no view or the orientation has
     * changed since this item last inflated; in those cases it inflates a new row, makes it the
     * holder and tags it. It then refreshes the content and re-attaches all six listeners, each
     * bound to this item, so a recycled row acts on the item now shown in it.
     */
    public View getView(Context ctx, View view, int index) {
        // Kept for later colour and drawable lookups and for ensureHolder, which inflate with this
        // context.
        mCtx = ctx;
        viewIndex = index;
        if (view == null || orientation != AppState.orientation) {
            ViewHolder vh = null;
            // Recorded so the next call in the same orientation reuses the view instead of
            // inflating again.
            if (orientation != AppState.orientation) {
                orientation = AppState.orientation;
            }
            view = View.inflate(ctx, R.layout.item_cdisp_data_stream, null);
            vh = new ViewHolder(view);
            holder = vh;
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Must follow the holder assignment above, because updateData writes into holder.
        updateData();
        //点击事件
        holder.name_contain_ll.setOnClickListener(new DataStreamItemClickListener2(this));
        holder.selectCB.setOnClickListener(new DataStreamItemToggleListener(this));
        holder.leftFunBarRG.setOnCheckedChangeListener(new OnRadioCheckedListener(this));
        holder.lineChartNextRL.setOnClickListener(new DataStreamRefreshClickListener(this));
        holder.lineChartPrevRL.setOnClickListener(new DataStreamZoomClickListener(this));
        holder.lineChartFullRL.setOnClickListener(new DataStreamItemClickListener(this));
        return view;
    }

    public void setFrozen(boolean frame) {
        this.isFrame = frame;
    }

    public boolean isChecked() {
        return selected;
    }

    public boolean isChartable() {
        return valueNumber;
    }

    public void setRangeEnable(boolean rangeEnable) {
        this.rangeEnable = rangeEnable;
    }

    /**
     * Recomputes everything from the current RowItem on each call: numeric status and value, range
     * text and in-range flag, the tracked min/max, then the header and body views.
     */
    public void updateData() {
        valueNumber = false;
        boolean isInteger, isDouble, hasNumericMin;
        String strVal = rowItem.getStrValue();
        if (valueFormatter == null) {
            valueFormatter = UnitFormatterRegistry.formatterFor(rowItem.getStrUnit());
        }
        // A value counts as numeric if it is an integer string short enough to round-trip, or,
        // failing the integer test, any string Double.valueOf accepts.
        isInteger = StringUtils.isInteger(strVal);
        isDouble = true;
        try {
            Double.valueOf(strVal);
        } catch (NumberFormatException e) {
            isDouble = false;
        }
        hasNumericMin = StringUtils.isNumeric(rowItem.getStrMinValue());
        boolean hasNumericMax = StringUtils.isNumeric(rowItem.getStrMaxValue());
        if (isInteger) {
            // Integer strings of eight or more characters, or ones whose digits print back shorter
            // (007 parses to 7, which is one character long, not three), are marked non-numeric.
            // The double test is not consulted for them because this branch is taken first.
            if (strVal.length() < 8 && String.valueOf(Integer.parseInt(strVal)).length() == strVal.length()) {
                valueNumber = true;
            } else {
                valueNumber = false;
            }
        } else if (isDouble) {
            valueNumber = true;
        }
        if (valueNumber) {
            // Float.parseFloat accepts the same syntax as Double.valueOf, so this parse cannot
            // fail once valueNumber is true.
            value = Float.parseFloat(strVal);
        }

        // Nine shapes are tried in turn according to whether each bound is empty, numeric or other
        // text; a non-empty, non-numeric bound is compared as text against the value, ignoring
        // case. Example: an empty min with a max of 120 gives type 1, range text -∞ - 120, and in
        // range only for a numeric value of 120 or less.
        if (TextUtils.isEmpty(rowItem.getStrMinValue())
                && TextUtils.isEmpty(rowItem.getStrMaxValue())) {
            iRangeType = 0;
            rangeStr = "";
            bInRange = true;
        } else if (TextUtils.isEmpty(rowItem.getStrMinValue())
                && hasNumericMax) {
            iRangeType = 1;
            rangeStr = "-∞ - " + UnitFormatterRegistry.formatValue(rowItem.getStrMaxValue(), valueFormatter);
            float limit = Float.parseFloat(rowItem.getStrMaxValue());
            // maxValue only grows: at 80 with a limit of 120 it becomes 120, and a later limit of
            // 100 leaves it at 120.
            maxValue = (maxValue > limit ? maxValue : limit);
            bInRange = (valueNumber && value <= limit) ? true : false;
        } else if (TextUtils.isEmpty(rowItem.getStrMinValue())
                && !hasNumericMax) {
            iRangeType = 2;

            rangeStr = rowItem.getStrMaxValue();
            // The max is plain text here, e.g. ON, so the value is in range only when it equals
            // that text ignoring case.
            bInRange = strVal.equalsIgnoreCase(rowItem.getStrMaxValue()) ? true : false;
        } else if (hasNumericMin
                && TextUtils.isEmpty(rowItem.getStrMaxValue())) {
            iRangeType = 3;
            rangeStr = UnitFormatterRegistry.formatValue(rowItem.getStrMinValue(), valueFormatter) + " - +∞";
            float limit = Float.parseFloat(rowItem.getStrMinValue());
            // minValue only shrinks, so a min limit of 10 leaves the seed of 0 in place.
            minValue = (minValue < limit ? minValue : limit);
            bInRange = (valueNumber && value >= limit) ? true : false;
        } else if (hasNumericMin
                && hasNumericMax) {
            iRangeType = 4;
            rangeStr = UnitFormatterRegistry.formatValue(rowItem.getStrMinValue(), valueFormatter) + " - "
                    + UnitFormatterRegistry.formatValue(rowItem.getStrMaxValue(), valueFormatter);
            float limit = Float.parseFloat(rowItem.getStrMinValue());
            minValue = (minValue < limit ? minValue : limit);
            limit = Float.parseFloat(rowItem.getStrMaxValue());
            maxValue = (maxValue > limit ? maxValue : limit);
            // With min 10, max 50 and a value of 60, the range text is 10 - 50 (after unit
            // formatting), bInRange is false, and the step below raises maxValue to 60.
            bInRange = (valueNumber && value >= Float.parseFloat(rowItem.getStrMinValue()) && value <= Float.parseFloat(rowItem
                    .getStrMaxValue())) ? true : false;
        } else if (hasNumericMin
                && !hasNumericMax) {
            iRangeType = 5;
            rangeStr = UnitFormatterRegistry.formatValue(rowItem.getStrMinValue(), valueFormatter) + " - " + rowItem.getStrMaxValue();
            float limit = Float.parseFloat(rowItem.getStrMinValue());
            minValue = (minValue < limit ? minValue : limit);
            bInRange = (valueNumber && value >= limit) ? true : false;
        } else if (!hasNumericMin
                && TextUtils.isEmpty(rowItem.getStrMaxValue())) {
            iRangeType = 6;
            rangeStr = rowItem.getStrMinValue();
            // A lone text min acts as the single required value, like type 2 does for the max.
            bInRange = strVal.equalsIgnoreCase(rowItem.getStrMinValue()) ? true : false;
        } else if (!hasNumericMin
                && hasNumericMax) {
            iRangeType = 7;
            rangeStr = rowItem.getStrMinValue() + " - "
                    + UnitFormatterRegistry.formatValue(rowItem.getStrMaxValue(), valueFormatter);
            float limit = Float.parseFloat(rowItem.getStrMaxValue());
            maxValue = (maxValue > limit ? maxValue : limit);
            bInRange = (valueNumber && value <= limit) ? true : false;
        } else if (!hasNumericMin
                && !hasNumericMax) {
            iRangeType = 8;
            // Two text bounds: equal ones act as a single required value, while different ones are
            // shown as a span and always count as in range.
            if (rowItem.getStrMinValue().equalsIgnoreCase(rowItem.getStrMaxValue())) {
                rangeStr = rowItem.getStrMinValue();
                bInRange = strVal.equalsIgnoreCase(rowItem.getStrMinValue()) ? true : false;
            } else {
                rangeStr = rowItem.getStrMinValue() + " - "
                        + rowItem.getStrMaxValue();
                bInRange = true;
            }
        }
        // The value itself also widens the tracked span; after values 30 and then 70 with no
        // limits, minValue is 0 and maxValue is 70.
        if (valueNumber) {
            minValue = value < minValue ? value : minValue;
            maxValue = value > maxValue ? value : maxValue;
        }
        // Holder is still null when updateData runs before any getView; ensureHolder then inflates
        // a detached row so the writes below have a target.
        holder = ensureHolder();
        holder.lineChartFullRL.setVisibility(View.VISIBLE);
        holder.helpTV.setText(rowItem.getStrHelp());
        // Blank help text disables the help button and shows the no-data prompt in place of the
        // help.
        if (!StringUtils.isBlank(rowItem.getStrHelp())) {
            holder.helpRB.setEnabled(true);
        } else {
            holder.helpRB.setEnabled(false);
            holder.helpTV.setText(ResUtils.getString2(R.string.no_data_prompt));
        }
        holder.nameTV.setText(rowItem.getStrName());
        String formattedValue = UnitFormatterRegistry.formatValue(rowItem.getStrValue(), valueFormatter);
        holder.valueTV.setText(formattedValue);
        holder.unitTV.setText(rowItem.getShowUnit());
        //set range
        if (rangeEnable) {
            holder.minMaxLL.setVisibility(View.VISIBLE);
            holder.minMaxTV.setText(rangeStr);
            if (bInRange) {
                holder.valueTV.setTextColor(ContextCompat.getColor(mCtx, R.color.black));
            } else {
                holder.valueTV.setTextColor(ContextCompat.getColor(mCtx, R.color.red));
            }
        } else {
            holder.minMaxLL.setVisibility(View.GONE);
            holder.valueTV.setTextColor(ContextCompat.getColor(mCtx, R.color.black));
        }
        holder.selectCB.setChecked(selected);
        holder.bodyLL.setVisibility(currVisiable);
        // Expanded numeric rows check the resolved panel and enable every chart button. Expanded
        // non-numeric rows disable the chart buttons and force the help panel. Folded rows only
        // switch to the right-pointing arrow and skip chart drawing.
        if (currVisiable == View.VISIBLE && valueNumber) {
            holder.leftFunBarRG.check(resolveSelectId());
            holder.lineChartRB.setEnabled(true);
            holder.barChartRB.setEnabled(true);
            holder.dashBoardRB.setEnabled(true);
            Drawable drawable = mCtx.getResources().getDrawable(R.drawable.tabscan_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
            holder.nameTV.setCompoundDrawables(null, null, drawable, null);
            refreshChart();
        } else if (currVisiable == View.VISIBLE) {
            holder.lineChartRB.setEnabled(false);
            holder.barChartRB.setEnabled(false);
            holder.dashBoardRB.setEnabled(false);
            holder.leftFunBarRG.check(holder.helpRB.getId());
            Drawable drawable = mCtx.getResources().getDrawable(R.drawable.tabscan_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
            holder.nameTV.setCompoundDrawables(null, null, drawable, null);
            refreshChart();
        } else {
            Drawable drawable = mCtx.getResources().getDrawable(R.drawable.tabscan_arrow_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
            holder.nameTV.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Hides every panel and then shows only the one matching currSelectId, so an unrecognised id
     * leaves the body empty; the second switch then draws that panel. Each drawing branch stops
     * early while the list is scrolling, or when its panel is hidden, unless the chart row is
     * frozen.
     */
    public void refreshChart() {
        int selectId = currSelectId;

        holder.dashBoardLL.setVisibility(View.GONE);
        holder.barChartLL.setVisibility(View.GONE);
        // The line-chart controls are made INVISIBLE rather than GONE, so they keep their layout
        // space while hidden.
        holder.lineChartOp.setVisibility(View.INVISIBLE);
        holder.lineChartLL.setVisibility(View.GONE);
        holder.helpLL.setVisibility(View.GONE);

        switch (selectId) {
            case R.id.dashBoardRB:
                holder.dashBoardLL.setVisibility(View.VISIBLE);
                break;
            case R.id.barChartRB:
                holder.barChartLL.setVisibility(View.VISIBLE);

                break;
            case R.id.lineChartRB:
                holder.lineChartOp.setVisibility(View.VISIBLE);
                holder.lineChartLL.setVisibility(View.VISIBLE);
                break;
            case R.id.helpRB:
                holder.helpLL.setVisibility(View.VISIBLE);

                break;

        }
        selectId = currSelectId;
        com.github.mikephil.charting.components.YAxis.AxisDependency alignment = com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT;
        switch (selectId) {
            case R.id.dashBoardRB:
                // The dashboard maps the value onto a dial that spans 270 degrees, starting at -45
                // degrees.
                final float currentValue = value;
                if (ensureHolder() == null) break;
                if (CarDispDataStreamActivity.isScrolling) break;
                if (holder.dashBoardLL.getVisibility() != View.VISIBLE) break;
                float ymax = maxValue;
                float ymin = minValue;
                // The scale ends go through the unit converter whenever it returns text, so the
                // labels show converted units; the angle below still uses the raw minValue and
                // maxValue.
                if (valueFormatter != null) {
                    String formattedMax = valueFormatter.formatValue(ymax);
                    if (formattedMax != null)
                        ymax = Float.parseFloat(formattedMax);
                    String formattedMin = valueFormatter.formatValue(ymin);
                    if (formattedMin != null)
                        ymin = Float.parseFloat(formattedMin);
                }

                float degree = 0;
                // A zero-width scale, e.g. when minValue and maxValue are both 0, would make the
                // angle formula divide by zero. The pointer therefore rests at -45 degrees and the
                // labels run from 0 to 8.
                if (ymax == ymin) {
                    degree = -45;
                    ymax = 8;
                } else {
                    // With minValue 0, maxValue 100 and a value of 50, degree = 50 / 100 * 270 -
                    // 45 = 90.
                    degree = (currentValue - minValue) / (maxValue - minValue) * 270 + (-45);
                }

                for (int i = 0; i < 9; i++) {
                    final TextView label = holder.itemView.findViewById(holder.dashValueIds[i]);
                    // With ends 0 and 100, the labels read 0.0, 12.5, 25.0 and so on up to 100.0;
                    // values strictly between 0 and 1 get two decimals, e.g. 0.25.
                    float f = (ymax - ymin) / 8 * i + ymin;
                    if (f < 1 && f > 0) {
                        label.setText(new DecimalFormat("0.00").format(f));
                    } else if (f == 0) {
                        label.setText("0.0");
                    } else
                        label.setText(new DecimalFormat("#.0").format(f));
                }
                // Keeps the pointer between -45 and 225 degrees, the two ends of the dial.
                if (degree > 225) degree = 225;
                else if (degree < -45) degree = -45;
                holder.circleBg.setBackgroundResource(R.drawable.icon_circle_bg);
                holder.circleValue.setText(UnitFormatterRegistry.formatValue(rowItem.getStrValue(), valueFormatter));
                if (bInRange) {
                    holder.circleValue.setBackgroundResource(R.drawable.icon_circle_value_blue);
                } else {
                    holder.circleValue.setBackgroundResource(R.drawable.icon_circle_value_red);
                }
                holder.circleUnit.setText(rowItem.getShowUnit());

                // Pivots at 90 percent of the pointer's width and half its height, turning from
                // the previous angle over 200 ms; fill-after holds the pointer at the end angle
                // once the animation stops.
                RotateAnimation animation = new RotateAnimation(tempDegree, degree, Animation.RELATIVE_TO_SELF, 0.9f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(200);
                animation.setFillAfter(true);
                holder.circlePointer.startAnimation(animation);
                // Stored so the next refresh animates from this angle rather than from zero.
                tempDegree = degree;
                break;
            case R.id.barChartRB:
                if (ensureHolder() == null) break;
                if (CarDispDataStreamActivity.isScrolling) break;
                {
                    List<DataStreamChartBean> chartGroup;
                    // Frozen rows chart the second history group for this index; live rows chart
                    // the first.
                    if (isFrame) {
                        chartGroup = DataStreamChartHolder.getSecondGroup(index);
                    } else {
                        chartGroup = DataStreamChartHolder.getFirstGroup(index);
                    }

                    // No history means nothing to draw, and the chart keeps whatever it showed
                    // before.
                    if (chartGroup.size() == 0) break;
                    if (holder.barChart.getVisibility() != View.VISIBLE && !isFrame) break;

                    // A new data object is built on every refresh and filled with one entry per
                    // history bean, stopping at the first null bean.
                    mBarChartData = new com.github.mikephil.charting.data.BarData();
                    if (mBarChartData.e(0) == null) {
                        com.github.mikephil.charting.data.BarDataSet set1 = new com.github.mikephil.charting.data.BarDataSet(new ArrayList<>());
                        set1.R0(ResUtils.getColorRes(R.color.color_blue10));
                        set1.d = alignment;
                        set1.j = false;
                        set1.v = 0;
                        set1.e = false;
                        set1.i = 1;
                        mBarChartData.a(set1);
                    }
                    mBarChartData.j = 0.1f;

                    for (int i = 0; i < chartGroup.size(); i++) {
                        DataStreamChartBean item = chartGroup.get(i);
                        if (item == null) {
                            break;
                        }
                        mBarChartData.b(item.getBarEntry(JNIConstant.setCountCurrTime), 0);
                    }
                    holder.barChart.n();
                    //更新属性
                    holder.barChart.getDescription().a = false;
                    // Touch follows the flag last passed to setPaused.
                    holder.barChart.setTouchEnabled(touchEnable);
                    holder.barChart.setPinchZoom(false);
                    holder.barChart.setDoubleTapToZoomEnabled(false);
                    holder.barChart.getLegend().a = false;

                    holder.barChart.getXAxis().i(timeFormatter);
                    holder.barChart.getXAxis().F = 3;
                    holder.barChart.getXAxis().h(10);
                    holder.barChart.getXAxis().o = false;
                    holder.barChart.getXAxis().x = com.github.mikephil.charting.utils.Utils.c(0.5f);
                    holder.barChart.getXAxis().c(8.0f, 12.0f);
                    holder.barChart.getAxisLeft().g(4.0f);
                    holder.barChart.getAxisLeft().h(5);
                    holder.barChart.getAxisLeft().y = 0;
                    holder.barChart.getAxisLeft().I = 0;
                    holder.barChart.getAxisLeft().E = true;
                    holder.barChart.getAxisLeft().G = com.github.mikephil.charting.utils.Utils.c(0.5f);
                    holder.barChart.getAxisLeft().F = ResUtils.getColorRes(R.color.color_blue10);
                    holder.barChart.getAxisLeft().c(8.0f, 12.0f);
                    holder.barChart.getAxisRight().a = false;
                    holder.barChart.setDrawBarShadow(true);
                    holder.barChart.setData(mBarChartData);
                    holder.barChart.v();
                    // lower bound of the left axis follows the smallest value seen
                    com.github.mikephil.charting.components.YAxis axisLeft = holder.barChart.getAxisLeft();
                    axisLeft.v = true;
                    axisLeft.j = minValue;
                    axisLeft.k = Math.abs(axisLeft.i - minValue);
                    holder.barChart.setPinchZoom(true);

                    holder.barChart.getAxisLeft().i(valueFormatter);

                    BarChart mChart = holder.barChart;
                    DataStreamChartBean lastBar = chartGroup.get(chartGroup.size() - 1);
                    if (lastBar == null) break;
                    // Moves the viewport to the x of the newest entry, taken from the last bean in
                    // the group.
                    float x = lastBar.getBarEntry(JNIConstant.setCountCurrTime).c;
                    mChart.e(com.github.mikephil.charting.jobs.MoveViewJob.b(mChart.o, x, 0f, mChart.c(alignment), mChart));
                }
                break;
            case R.id.lineChartRB:
                if (ensureHolder() == null) break;
                if (CarDispDataStreamActivity.isScrolling) break;
                {
                    List<DataStreamChartBean> chartGroup;
                    if (isFrame) {
                        chartGroup = DataStreamChartHolder.getSecondGroup(index);
                    } else {
                        chartGroup = DataStreamChartHolder.getFirstGroup(index);
                    }
                    // Same guards as the bar chart: empty history, or a hidden panel on a live
                    // row, skips drawing.
                    if (chartGroup.size() == 0) break;
                    if (holder.lineChartLL.getVisibility() != View.VISIBLE && !isFrame) break;
                    // Rebuilt on each refresh like the bar data; a single dataset at position 0
                    // receives every entry.
                    mLineChartData = new com.github.mikephil.charting.data.LineData();
                    if (mLineChartData.e(0) == null) {
                        com.github.mikephil.charting.data.LineDataSet set1 = new com.github.mikephil.charting.data.LineDataSet("Dynamic Data", new ArrayList<>());
                        set1.C = 4;
                        set1.X0();
                        set1.a1();
                        set1.Z0();
                        set1.J = false;
                        set1.R0(Color.BLUE);
                        set1.Y0();
                        set1.e = false;
                        set1.j = false;
                        mLineChartData.a(set1);
                    }

                    for (int i = 0; i < chartGroup.size(); i++) {
                        DataStreamChartBean item = chartGroup.get(i);
                        if (item == null) {
                            break;
                        }
                        mLineChartData.b(item.getEntry(JNIConstant.setCountCurrTime), 0);
                    }
                    holder.lineChart.n();
                    holder.lineChart.getDescription().a = false;
                    holder.lineChart.setTouchEnabled(touchEnable);
                    holder.lineChart.setPinchZoom(false);
                    holder.lineChart.setDoubleTapToZoomEnabled(false);
                    holder.lineChart.getLegend().a = false;
                    holder.lineChart.getXAxis().i(timeFormatter);
                    holder.lineChart.getXAxis().F = 2;
                    holder.lineChart.getXAxis().h(10);
                    holder.lineChart.getXAxis().u = -0.5f;
                    holder.lineChart.getXAxis().o = false;
                    holder.lineChart.getXAxis().n = true;
                    holder.lineChart.getXAxis().w = ResUtils.getColorRes(R.color.color_grey7);
                    holder.lineChart.getXAxis().y = ResUtils.getColorRes(R.color.color_grey7);
                    holder.lineChart.getXAxis().c(2f, 3f);
                    holder.lineChart.getAxisLeft().g(4.0f);
                    holder.lineChart.getAxisLeft().h(5);
                    holder.lineChart.getAxisLeft().c(2f, 3f);
                    holder.lineChart.getAxisRight().a = false;

                    holder.lineChart.setData(mLineChartData);
                    holder.lineChart.v();
                    holder.lineChart.getAxisLeft().i(valueFormatter);
                    holder.lineChart.v();

                    // The newest entry's x and the stored moveYValue are handed to the chart so
                    // the view tracks the latest sample.
                    DataStreamChartBean lastLine = chartGroup.get(chartGroup.size() - 1);
                    if (lastLine == null) break;
                    holder.lineChart.s((lastLine.getEntry(JNIConstant.setCountCurrTime).b()),
                            moveYValue);
                }
                break;
            case R.id.helpRB:
                break;

        }
    }

    /**
     * Inflates a detached row using mCtx when no holder exists; unlike getView, it neither tags
     * the view nor checks orientation.
     */
    public ViewHolder ensureHolder() {
        if (holder == null) {
            View view = View.inflate(mCtx, R.layout.item_cdisp_data_stream, null);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;

    }

    public static boolean isItemSelected(DataStreamItem item) {
        return item.selected;
    }

    public void setOnCheckChangedListener(CarDispDataStreamActivity.FuseCallback onCheckChangedListener) {
        this.onCheckChangedListener = onCheckChangedListener;
    }

    public static CarDispDataStreamActivity.FuseCallback getCheckChangedListener(DataStreamItem item) {
        return item.onCheckChangedListener;
    }

    /**
     * Only stores the id; the visible panel changes on the next refreshChart.
     */
    public static void setCurrSelectId(DataStreamItem item, int currSelectId) {
        item.currSelectId = currSelectId;
    }

    public static ViewHolder getHolder(DataStreamItem item) {
        return item.holder;
    }

    /**
     * Stores the flag for charts drawn later and applies it at once to any charts already bound;
     * passing true turns touch on.
     */
    public void setPaused(boolean touchEnable) {
        this.touchEnable = touchEnable;
        if (holder != null) {
            if (holder.lineChart != null) {
                holder.lineChart.setTouchEnabled(touchEnable);
            }
            if ((holder.barChart) != null) {
                holder.barChart.setTouchEnabled(this.touchEnable);
            }
        }
    }

    public final int getIndex() {
        return index;
    }

    public static void setMoveYValue(DataStreamItem item, float yValue) {
        item.moveYValue = yValue;
    }

    /**
     * Returns the data object from the latest line-chart refresh, or null before the first one.
     */
    public static com.github.mikephil.charting.data.LineData getLineChartData(DataStreamItem item) {
        return item.mLineChartData;
    }

    /**
     * One row of the stream, folded (its panels hidden) until its name is tapped.
     */
    public DataStreamItem(CDispDataStreamBeanEvent.RowItem rowItem, CarDispDataStreamActivity.FuseCallback listener) {
        // The index is read once here and keys every chart history lookup in refreshChart.
        this.rowItem = rowItem;
        this.index = rowItem.getIndex();
        this.onCheckChangedListener = listener;
        this.currVisiable = View.GONE;
    }
}
