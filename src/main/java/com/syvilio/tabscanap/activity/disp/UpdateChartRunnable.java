/*
 * Rebuilds the data stream activity's fused line chart from the stored chart history. The outer
 * run checks on the calling thread that scrolling is idle, data is not frozen, and the activity is
 * resumed and not destroyed. It then posts the work to the UI thread, which checks the state again
 * because it may have changed before the post runs. If the built data turns out empty, the screen
 * leaves fuse mode. Otherwise the chart matrix, description, legend and axes are reset and the new
 * data is applied.
 */
package com.syvilio.tabscanap.activity.disp;

import android.graphics.Matrix;
import android.util.Log;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.normal.DataStreamChartBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.DataStreamItem;
import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.utils.ViewPortHandler;

import app.config.DataStreamChartHolder;
import chart.StringUtils;

import java.util.ArrayList;

/**
 * 图表更新 Runnable
 */
public final class UpdateChartRunnable implements Runnable {

    public final CarDispDataStreamActivity activity;

    public UpdateChartRunnable(CarDispDataStreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CarDispDataStreamActivity activity = this.activity;
        if (activity.scrollIdle && !activity.frozen && !CarDispDataStreamActivity.isScrolling) {
            // A paused or destroyed activity returns here without writing the log line below.
            if (activity.resumed && !activity.isDestroyed()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        CarDispDataStreamActivity activity = UpdateChartRunnable.this.activity;
                        // fuseItems must be non-null and non-empty and fuse mode still on, or the
                        // chart is left untouched.
                        if (!activity.frozen && activity.resumed &&
                                activity.inFuseMode && activity.fuseItems != null && activity.fuseItems.size() > 0 &&
                                activity.resumed) {
                            activity.chartData = new LineData();
                            // A line for each row, from its chart history, in the row's colour.
                            for (int i = 0; i < activity.fuseItems.size(); i++) {
                                DataStreamItem item = (DataStreamItem) activity.fuseItems.get(i);
                                LineDataSet line = new LineDataSet(item.getName(), new ArrayList<>());
                                // chartColors is indexed by row position, so it needs at least as
                                // many entries as fuseItems has.
                                line.R0(activity.chartColors[i]);
                                line.J = false;
                                for (DataStreamChartBean bean : DataStreamChartHolder.getFirstGroup(item.getIndex())) {
                                    // Every history bean from the item's first group becomes one
                                    // point, built with the shared JNIConstant.setCountCurrTime.
                                    line.addEntry(bean.getEntry(JNIConstant.setCountCurrTime));
                                }
                                activity.chartData.a(line);
                            }
                            // When chartData.h() is not above zero, the main layout becomes
                            // VISIBLE (0) and the fuse layout GONE (8), fuse mode is turned off, a
                            // pending freeze is applied and the buttons are refreshed before
                            // returning.
                            if (activity.chartData.h() <= 0) {
                                activity.mainLL.setVisibility(0);
                                activity.fuseLL.setVisibility(8);
                                activity.inFuseMode = false;
                                if (activity.freezeRequested) {
                                    activity.freezeData();
                                }
                                activity.updateButtons();
                                return;
                            }
                            // 停用图表描述
                            activity.fuseLineChart.getDescription().a = false;

                            // 获取主视图窗口, 重置矩阵并缩放
                            LineChart lineChart1 = activity.fuseLineChart;
                            ViewPortHandler mViewPortHandler = lineChart1.o;
                            Matrix matrix = lineChart1.m0;

                            // The matrix is rebuilt from the view port handler on every refresh
                            // instead of building on the last one; postScale by 1 on both axes
                            // leaves the copied values as they are.
                            matrix.reset();
                            matrix.set(mViewPortHandler.a);
                            matrix.postScale(1, 1, 0.0f, 0.0f);
                            lineChart1.o.m(matrix, lineChart1, false);
                            lineChart1.f();
                            lineChart1.postInvalidate();

                            activity.fuseLineChart.setDoubleTapToZoomEnabled(false);
                            activity.fuseLineChart.getLegend().a = false;
                            activity.fuseLineChart.setBackgroundResource(R.color.color_white4);

                            // X axis labels are formatted by chart.StringUtils.
                            activity.fuseLineChart.getXAxis().i(new StringUtils());
                            activity.fuseLineChart.getXAxis().F = 2;
                            activity.fuseLineChart.getXAxis().h(10);
                            activity.fuseLineChart.getXAxis().u = -0.5F;
                            activity.fuseLineChart.getXAxis().o = false;
                            activity.fuseLineChart.getXAxis().n = true;
                            activity.fuseLineChart.getXAxis().c(2, 3);
                            activity.fuseLineChart.getAxisLeft().g(4.0f);
                            activity.fuseLineChart.getAxisLeft().h(10);
                            activity.fuseLineChart.getAxisLeft().c(2, 3);
                            activity.fuseLineChart.getAxisRight().a = false;

                            // The data is set only after all the axis settings above have been
                            // applied.
                            activity.fuseLineChart.setData(activity.chartData);
                            activity.fuseLineChart.s(activity.chartData.c, activity.fuseZoom);
                            activity.fuseLineChart.v();
                        }
                    }
                });
            }
            return;
        }
        // Reached only when scrolling is not idle, data is frozen, or a scroll is in progress.
        Log.d("jdoe ---- isUpdate", "run: is return");
    }
}
