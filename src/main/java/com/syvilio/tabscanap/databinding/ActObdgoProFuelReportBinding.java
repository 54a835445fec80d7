/*
 * Gives typed access to the fuel consumption report views. It holds the summary totals, three
 * ProgressImageView gauges with their texts, the consumption and speed values with their units,
 * and two LineCharts inside a NestedScrollView. The static inflate creates the concrete binding
 * through DataBindingUtil, and the constructor saves every view in a final field. Report code
 * fills the texts, sets gauge progress and loads chart data, and it reaches the included header
 * through headerObdgo.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.ProgressImageView;

/**
 * Shared type of the fuel consumption report layout: the distance, duration and fuel totals, the
 * altitude, idle fuel and average speed gauges, the consumption and speed values, the two charts
 * and the included header.
 */
public abstract class ActObdgoProFuelReportBinding extends ViewDataBinding {
    /**
     * Values and units are separate texts, consumptionText with consumptionUnitText and
     * averageSpeedValueText with speedUnitText, so a change of unit must update both texts.
     */
    @NonNull
    public final AppCompatTextView averageConsumptionText;
    @NonNull
    public final AppCompatTextView consumptionUnitText;
    @NonNull
    public final AppCompatTextView consumptionText;
    @NonNull
    public final AppCompatTextView speedUnitText;
    @NonNull
    public final AppCompatTextView averageSpeedValueText;
    @NonNull
    public final AppCompatTextView fuelTotalValueText;
    /**
     * idleFuelGauge, altitudeGauge and averageSpeedGauge are ProgressImageView; the binding holds
     * no range, so progress and scale come from the caller.
     */
    @NonNull
    public final ProgressImageView idleFuelGauge;
    @NonNull
    public final AppCompatTextView idleFuelText;
    /**
     * Two LineCharts; the binding only hands them over, and the caller sets their axes, data sets
     * and refresh.
     */
    @NonNull
    public final LineChart chartFcsDis;
    @NonNull
    public final LineChart chartSpeedTime;
    /**
     * The included header is held as its own binding, so its views are reached through
     * headerObdgo.
     */
    @NonNull
    public final LayoutHeaderNormalObdgoBinding headerObdgo;
    @NonNull
    public final ProgressImageView altitudeGauge;
    @NonNull
    public final AppCompatTextView altitudeText;
    @NonNull
    public final ProgressImageView averageSpeedGauge;
    @NonNull
    public final AppCompatTextView averageSpeedText;
    /**
     * The report content can be taller than the screen, so code that measures the whole report
     * should use this view's child rather than the visible area.
     */
    @NonNull
    public final NestedScrollView scrollReport;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView distanceText;
    @NonNull
    public final AppCompatTextView fuelTotalText;
    @NonNull
    public final AppCompatTextView carInfoText;
    @NonNull
    public final AppCompatTextView timeText;

    /**
     * Protected so only a subclass builds it; same-typed arguments must stay in order, because a
     * swap would compile and misassign views.
     */
    protected ActObdgoProFuelReportBinding(Object _bindingComponent, View _root,
            AppCompatTextView averageConsumptionText, AppCompatTextView consumptionUnitText,
            AppCompatTextView consumptionText, AppCompatTextView speedUnitText,
            AppCompatTextView averageSpeedValueText, AppCompatTextView fuelTotalValueText,
            ProgressImageView idleFuelGauge, AppCompatTextView idleFuelText, LineChart chartFcsDis,
            LineChart chartSpeedTime, LayoutHeaderNormalObdgoBinding headerObdgo,
            ProgressImageView altitudeGauge, AppCompatTextView altitudeText,
            ProgressImageView averageSpeedGauge, AppCompatTextView averageSpeedText,
            NestedScrollView scrollReport, AppCompatTextView durationText, AppCompatTextView distanceText,
            AppCompatTextView fuelTotalText, AppCompatTextView carInfoText, AppCompatTextView timeText) {
        // Passes 1 as the local field count; headerObdgo is the single included binding held.
        super(_bindingComponent, _root, 1);
        this.averageConsumptionText = averageConsumptionText;
        this.consumptionUnitText = consumptionUnitText;
        this.consumptionText = consumptionText;
        this.speedUnitText = speedUnitText;
        this.averageSpeedValueText = averageSpeedValueText;
        this.fuelTotalValueText = fuelTotalValueText;
        this.idleFuelGauge = idleFuelGauge;
        this.idleFuelText = idleFuelText;
        this.chartFcsDis = chartFcsDis;
        this.chartSpeedTime = chartSpeedTime;
        this.headerObdgo = headerObdgo;
        this.altitudeGauge = altitudeGauge;
        this.altitudeText = altitudeText;
        this.averageSpeedGauge = averageSpeedGauge;
        this.averageSpeedText = averageSpeedText;
        this.scrollReport = scrollReport;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.fuelTotalText = fuelTotalText;
        this.carInfoText = carInfoText;
        this.timeText = timeText;
    }

    /**
     * Inflated with a null parent and attachToParent false; the caller attaches getRoot().
     */
    @NonNull
    public static ActObdgoProFuelReportBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.act_obdgo_pro_fuel_report, null, false);
    }
}
