/*
 * Holds typed references to the views of the act_obdgo_pro_acc_meter_obd layout, so screen code
 * can update the acceleration meter without looking views up by id. The static inflate has
 * DataBindingUtil build the view tree and the concrete binding for this layout. That binding hands
 * every view to the protected constructor, which only stores each one in a final field. Callers
 * then write readings into the value and unit texts and drive the three gauges. They reach the
 * views of the nested state layout through layoutState, and they add getRoot() to the screen
 * themselves.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.ProgressImageView;
import com.syvilio.tabscanap.widget.simplecustom.CustomValueTextView;

/**
 * Shared type of the OBD acceleration meter layout: the acceleration gauge in the centre and the
 * speed and load gauges at the sides, the rpm, power, time and distance rows, the included test
 * state layout and the message and VCI panels.
 */
public abstract class ActObdgoProAccMeterObdBinding extends ViewDataBinding {
    /**
     * Every view field is final and is set exactly once by the constructor, so a reference read
     * here stays the same for the life of the binding.
     */
    @NonNull
    public final LinearLayout headerBack;
    @NonNull
    public final TextView msgText;
    /**
     * The included state layout arrives as its own binding, not as a plain view, so its inner
     * views are reached as fields of layoutState rather than of this class.
     */
    @NonNull
    public final LayoutStateAccBinding layoutState;
    /**
     * accGauge, firstGauge and thirdGauge share the ProgressImageView type, so the same progress
     * code can serve all three; the binding keeps no range or scale, so the caller supplies both.
     */
    @NonNull
    public final ProgressImageView accGauge;
    @NonNull
    public final ProgressImageView firstGauge;
    @NonNull
    public final ProgressImageView thirdGauge;
    @NonNull
    public final LinearLayout msgLayout;
    @NonNull
    public final TextView accLabel;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView distanceLabel;
    @NonNull
    public final TextView timingLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView secondUnit;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView toConnect;
    @NonNull
    public final TextView accUnit;
    @NonNull
    public final TextView firstUnit;
    @NonNull
    public final TextView thirdUnit;
    /**
     * accValue, firstValue and thirdValue are CustomValueTextView, while distanceValue,
     * elapsedValue, fourthValue and secondValue are plain TextView, so code that writes them must
     * use the matching API.
     */
    @NonNull
    public final CustomValueTextView accValue;
    @NonNull
    public final CustomValueTextView firstValue;
    @NonNull
    public final TextView distanceValue;
    @NonNull
    public final TextView elapsedValue;
    @NonNull
    public final CustomValueTextView thirdValue;
    @NonNull
    public final TextView fourthValue;
    @NonNull
    public final TextView secondValue;
    @NonNull
    public final LinearLayout vciLayout;

    /**
     * Protected, so only a subclass can create the binding. Many arguments share the TextView
     * type, so swapping two of them would still type-check but would leave fields pointing at the
     * wrong views.
     */
    protected ActObdgoProAccMeterObdBinding(Object _bindingComponent, View _root, LinearLayout headerBack,
            TextView msgText, LayoutStateAccBinding layoutState, ProgressImageView accGauge,
            ProgressImageView firstGauge, ProgressImageView thirdGauge, LinearLayout msgLayout,
            TextView accLabel, TextView firstLabel, TextView distanceLabel, TextView timingLabel,
            TextView thirdLabel, TextView fourthLabel, TextView secondUnit, TextView progressText,
            TextView toConnect, TextView accUnit, TextView firstUnit, TextView thirdUnit,
            CustomValueTextView accValue, CustomValueTextView firstValue, TextView distanceValue,
            TextView elapsedValue, CustomValueTextView thirdValue, TextView fourthValue, TextView secondValue,
            LinearLayout vciLayout) {
        // The third argument is the number of local fields the base class watches for change
        // events; it is 1 here, and layoutState is the one included binding this class holds.
        super(_bindingComponent, _root, 1);
        this.headerBack = headerBack;
        this.msgText = msgText;
        this.layoutState = layoutState;
        this.accGauge = accGauge;
        this.firstGauge = firstGauge;
        this.thirdGauge = thirdGauge;
        this.msgLayout = msgLayout;
        this.accLabel = accLabel;
        this.firstLabel = firstLabel;
        this.distanceLabel = distanceLabel;
        this.timingLabel = timingLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.secondUnit = secondUnit;
        this.progressText = progressText;
        this.toConnect = toConnect;
        this.accUnit = accUnit;
        this.firstUnit = firstUnit;
        this.thirdUnit = thirdUnit;
        this.accValue = accValue;
        this.firstValue = firstValue;
        this.distanceValue = distanceValue;
        this.elapsedValue = elapsedValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.secondValue = secondValue;
        this.vciLayout = vciLayout;
    }

    /**
     * The parent is null and attachToParent is false, so the returned root is detached and the
     * caller must add it, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActObdgoProAccMeterObdBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.act_obdgo_pro_acc_meter_obd, null, false);
    }
}
