/*
 * Fills the five view fields of an A1BarChartAdapter.ChartItem from its inflated card layout. The
 * constructor looks up each view by its id in source and casts it to the field's type, and it is
 * reached through ButterKnife.bind in the holder's constructor.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import com.github.mikephil.charting.charts.LineChart;
import ui.debounce.ViewFinder;

/**
 * Binds Chart Item in A1BarChartAdapter
 */
public class A1BarChartAdapter$ChartItem_ViewBinding implements Unbinder {
    @UiThread
    public A1BarChartAdapter$ChartItem_ViewBinding(A1BarChartAdapter.ChartItem target, View source) {
        // Each field takes the view found under its own id, cast to the declared type, with the
        // quoted field text passed alongside the id in both calls.
        target.chartBar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.chart_bar, "field 'chartBar'"), R.id.chart_bar, "field 'chartBar'", LineChart.class);
        target.barName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bar_name, "field 'barName'"), R.id.bar_name, "field 'barName'", TextView.class);
        target.barValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bar_value, "field 'barValue'"), R.id.bar_value, "field 'barValue'", TextView.class);
        target.barRange = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bar_range, "field 'barRange'"), R.id.bar_range, "field 'barRange'", TextView.class);
        target.headIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.head_icon, "field 'headIcon'"), R.id.head_icon, "field 'headIcon'", ImageView.class);
    }

    /**
     * Nothing is cleared here, so the holder keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
