/*
 * Builds chart data for a live data-stream screen through a lazily created singleton. setupCharts
 * first reads the current diagnostic event and does nothing unless it is a data-stream event. For
 * each selected row it then records the row's stream index and creates one styled line data set
 * and one bar data object. Last, it posts a task to the main thread. Colours and fills come from
 * four-entry tables indexed by row position, so itemList must hold at most four rows.
 */
package com.syvilio.tabscanap.util;

import android.os.Handler;
import android.os.Looper;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import java.util.ArrayList;

public final class DataStreamChartManager {

    /**
     * Set by the first getInstance call and returned by every later one.
     */
    public static DataStreamChartManager instance;
    /**
     * Colour per row position: row j takes colorIds[j], so row 0 is blue, row 1 green, and so on.
     */
    public final int[] colorIds = new int[]{
            R.color.a1_blue,
            R.color.a1_green,
            R.color.a1_red,
            R.color.a1_yellow
    };
    /**
     * Fill drawable per row position, paired index-for-index with colorIds.
     */
    public final int[] mDrawables = new int[]{
            R.drawable.a1_chart_fill1,
            R.drawable.a1_chart_fill2,
            R.drawable.a1_chart_fill3,
            R.drawable.a1_chart_fill4
    };
    public final Handler handler;
    public final ArrayList<Object> dataSets;
    public CDispDataStreamBeanEvent eventHolder;
    public com.github.mikephil.charting.data.LineData lineData;
    /**
     * One bar data object per row, rebuilt on every setupCharts call.
     */
    public com.github.mikephil.charting.data.BarData[] chartHolder;
    /**
     * Per-row line data, each wrapping the data set for the same row from lineData.
     */
    public com.github.mikephil.charting.data.LineData[] lineDataArray;
    /**
     * dataHolder[j] holds the stream index of row j, so chart j can be matched back to its row.
     */
    public int[] dataHolder;

    public DataStreamChartManager() {
        this.handler = new Handler(Looper.getMainLooper());
        this.dataSets = new ArrayList<>();
        this.lineData = new com.github.mikephil.charting.data.LineData();
    }

    /**
     * Adds one magenta bar data set on the left axis only when nothing exists at position 0, so a
     * second call leaves a single set.
     */
    public static void ensureDataSet(com.github.mikephil.charting.data.BarData barData) {
        if (barData.e(0) == null) {
            com.github.mikephil.charting.data.BarDataSet barDataSet = new com.github.mikephil.charting.data.BarDataSet(new ArrayList<>());
            barDataSet.R0(((CommonHelper.getColorRes(R.color.color_magenta1))));
            barDataSet.d = com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT;
            barDataSet.j = false;
            barDataSet.v = 0;
            barDataSet.e = false;
            barDataSet.i = 1f;
            barData.a(barDataSet);
        }
    }

    public static DataStreamChartManager getInstance() {
        if (instance == null) {
            instance = new DataStreamChartManager();
        }
        return instance;
    }

    public void setupCharts(ArrayList itemList) {
        // Any current event other than a data-stream event leaves all chart fields untouched and
        // posts nothing.
        BaseBeanEvent stream = DiagnosticViewModel.getInstance().getCurrentEvent(null);
        if (stream instanceof CDispDataStreamBeanEvent) {
            eventHolder = (CDispDataStreamBeanEvent) stream;
            eventHolder.setFirstTime(System.currentTimeMillis());

            // Replaced on every call, so the row data sets below are built against a new object
            // rather than the one from the constructor or an earlier setup.
            lineData = new com.github.mikephil.charting.data.LineData();

            // All three arrays share itemList.size(), so index j lines up across them; an empty
            // list gives empty arrays, and only the main-thread task runs.
            chartHolder = new com.github.mikephil.charting.data.BarData[itemList.size()];
            lineDataArray = new com.github.mikephil.charting.data.LineData[itemList.size()];
            dataHolder = new int[itemList.size()];

            for (int j = 0; j < itemList.size(); j++) {
                // Each element must be a RowItem; any other type throws ClassCastException here.
                dataHolder[j] = ((CDispDataStreamBeanEvent.RowItem) itemList.get(j)).getIndex();

                if (lineData.e(j) == null) {
                    com.github.mikephil.charting.data.LineDataSet dataSet = new com.github.mikephil.charting.data.LineDataSet("Line Chart", new ArrayList<>());
                    dataSet.C = 4;
                    dataSet.X0();
                    dataSet.a1();
                    dataSet.Z0();
                    dataSet.J = false;
                    // Colour and fill are chosen by j, so the third row (j = 2) uses a1_red with
                    // a1_chart_fill3, and a fifth row would index past both tables.
                    dataSet.R0(CommonHelper.getColorRes(colorIds[j]));
                    dataSet.Y0();
                    dataSet.e = false;
                    dataSet.y = CommonHelper.getDrawableRes(mDrawables[j]);
                    dataSet.I = new b7.BannerViewHolderFactory();
                    dataSet.B = true;
                    dataSet.j = false;
                    lineData.a(dataSet);
                }

                // Each row gets its own bar data, given its default set by ensureDataSet.
                chartHolder[j] = new com.github.mikephil.charting.data.BarData();
                ensureDataSet(chartHolder[j]);

                lineDataArray[j] = new com.github.mikephil.charting.data.LineData(lineData.e(j));
            }

            // Posted to the main looper, so it runs after setupCharts returns, even when called on
            // the main thread.
            handler.post(new androidx.core.app.a_2(4, this));
        }
    }
}
