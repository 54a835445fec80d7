/*
 * Keeps typed references to the views of the act_obdgo_pro_acc_real_obd layout for the real-time
 * acceleration screen. inflate asks DataBindingUtil for the concrete binding, whose protected
 * constructor stores each view once in a final field. Callers push live readings into the value
 * texts, drive accelerationGauge and turboProgress, and update msgText and msgProgress in the
 * message panel. They reach the nested state layout's views through layoutState and attach
 * getRoot() themselves.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.ProgressImageView;
import com.syvilio.tabscanap.widget.simplecustom.AccRoundView;

/**
 * Shared type of the OBD real-time acceleration layout: the acceleration round gauge, the turbo
 * gauge, the speed, load, time and distance values, the included test state layout and the
 * message and VCI panels.
 */
public abstract class ActObdgoProAccRealObdBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerBack;
    @NonNull
    public final TextView msgText;
    /**
     * The included state layout is held as its own binding, so its views are reached as
     * layoutState fields and not through this class.
     */
    @NonNull
    public final LayoutStateAccBinding layoutState;
    /**
     * This is the only AccRoundView here; the turbo reading uses a ProgressImageView, so the two
     * gauges are updated through different widget types.
     */
    @NonNull
    public final AccRoundView accelerationGauge;
    @NonNull
    public final ProgressImageView turboProgress;
    @NonNull
    public final LinearLayout msgLayout;
    /**
     * Most unit and value fields are AppCompatTextView, while msgText, msgProgress and
     * actionButton are plain TextView; any AppCompat-only call works only on the former.
     */
    @NonNull
    public final AppCompatTextView turboTitle;
    @NonNull
    public final TextView msgProgress;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final AppCompatTextView loadUnit;
    @NonNull
    public final AppCompatTextView distanceUnit;
    @NonNull
    public final AppCompatTextView turboUnit;
    @NonNull
    public final AppCompatTextView speedUnit;
    @NonNull
    public final AppCompatTextView elapsedTime;
    @NonNull
    public final AppCompatTextView loadValue;
    @NonNull
    public final AppCompatTextView distanceValue;
    @NonNull
    public final AppCompatTextView turboValue;
    @NonNull
    public final AppCompatTextView speedValue;
    @NonNull
    public final LinearLayout vciLayout;

    /**
     * Protected so only a subclass builds the binding; arguments of the same type must keep their
     * order, because a swap would compile and silently misassign views.
     */
    protected ActObdgoProAccRealObdBinding(Object _bindingComponent, View _root, LinearLayout headerBack,
            TextView msgText, LayoutStateAccBinding layoutState, AccRoundView accelerationGauge,
            ProgressImageView turboProgress, LinearLayout msgLayout, AppCompatTextView turboTitle,
            TextView msgProgress, TextView actionButton, AppCompatTextView loadUnit,
            AppCompatTextView distanceUnit, AppCompatTextView turboUnit, AppCompatTextView speedUnit,
            AppCompatTextView elapsedTime, AppCompatTextView loadValue, AppCompatTextView distanceValue,
            AppCompatTextView turboValue, AppCompatTextView speedValue, LinearLayout vciLayout) {
        // Passes 1 as the number of local fields the base class watches; layoutState is the single
        // included binding held here.
        super(_bindingComponent, _root, 1);
        this.headerBack = headerBack;
        this.msgText = msgText;
        this.layoutState = layoutState;
        this.accelerationGauge = accelerationGauge;
        this.turboProgress = turboProgress;
        this.msgLayout = msgLayout;
        this.turboTitle = turboTitle;
        this.msgProgress = msgProgress;
        this.actionButton = actionButton;
        this.loadUnit = loadUnit;
        this.distanceUnit = distanceUnit;
        this.turboUnit = turboUnit;
        this.speedUnit = speedUnit;
        this.elapsedTime = elapsedTime;
        this.loadValue = loadValue;
        this.distanceValue = distanceValue;
        this.turboValue = turboValue;
        this.speedValue = speedValue;
        this.vciLayout = vciLayout;
    }

    /**
     * No parent is given and nothing is attached, so the caller must add the returned binding's
     * root to a window or container.
     */
    @NonNull
    public static ActObdgoProAccRealObdBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.act_obdgo_pro_acc_real_obd, null, false);
    }
}
