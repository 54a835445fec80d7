/*
 * Exposes the views of the act_obdgo_pro_acc_report layout, which shows an acceleration result as
 * a LineChart next to text fields for title, car, time, distance and acceleration. inflate lets
 * DataBindingUtil create the concrete binding, and the constructor stores each view in a final
 * field. Screen code fills those fields and wires the ivSave and ivShare icons.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.syvilio.tabscana1.R;

/**
 * Shared type of the acceleration report layout: the chart, the save and share buttons and the
 * report values; layoutReport is the whole report, captured for sharing.
 */
public abstract class ActObdgoProAccReportBinding extends ViewDataBinding {
    /**
     * LineChart from the MPAndroidChart library; the binding only hands over the instance, and the
     * caller sets its data, axes and refresh.
     */
    @NonNull
    public final LineChart chart;
    @NonNull
    public final LinearLayout headerBack;
    @NonNull
    public final AppCompatImageView ivSave;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final ConstraintLayout layoutReport;
    /**
     * tvAccel and tvMaxAccel are separate texts, so a result that has both figures has to write
     * each one.
     */
    @NonNull
    public final AppCompatTextView tvAccel;
    @NonNull
    public final AppCompatTextView tvCarInfo;
    @NonNull
    public final AppCompatTextView tvDistance;
    @NonNull
    public final AppCompatTextView tvMaxAccel;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatTextView tvTitle;

    protected ActObdgoProAccReportBinding(Object _bindingComponent, View _root, LineChart chart,
            LinearLayout headerBack, AppCompatImageView ivSave, AppCompatImageView ivShare,
            ConstraintLayout layoutReport, AppCompatTextView tvAccel, AppCompatTextView tvCarInfo,
            AppCompatTextView tvDistance, AppCompatTextView tvMaxAccel, AppCompatTextView tvTime,
            AppCompatTextView tvTitle) {
        // Passes 0 local fields: the layout holds no included binding and no bindable variable, so
        // the base class watches nothing for changes.
        super(_bindingComponent, _root, 0);
        this.chart = chart;
        this.headerBack = headerBack;
        this.ivSave = ivSave;
        this.ivShare = ivShare;
        this.layoutReport = layoutReport;
        this.tvAccel = tvAccel;
        this.tvCarInfo = tvCarInfo;
        this.tvDistance = tvDistance;
        this.tvMaxAccel = tvMaxAccel;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflated detached with a null parent; the caller adds getRoot() to the screen.
     */
    @NonNull
    public static ActObdgoProAccReportBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.act_obdgo_pro_acc_report, null, false);
    }
}
