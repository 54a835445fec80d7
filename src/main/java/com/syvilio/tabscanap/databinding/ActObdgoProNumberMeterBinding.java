/*
 * Holds typed references to the number meter views. Five ProgressImageView meters show speed,
 * coolant, fuel level, fuel pressure and engine speed, each beside a value text and, for most, a
 * unit text. inflate has DataBindingUtil create the concrete binding, and the constructor keeps
 * every view in a final field. Screen code sets meter progress and value texts, toggles msgLayout
 * and vciLayout, and fills the two handler fields through setBackAction and setCheckCallback.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.ProgressImageView;
import com.syvilio.tabscanap.widget.simplecustom.CustomValueTextView;
import com.syvilio.tabscanap.widget.simplecustom.CustomValueWithTextView;
import handler.ActionHandler;
import listener.ClickCallback;

/**
 * Shared type of the number meter layout: the speed, engine speed and fuel level gauges, the coolant
 * and fuel pressure bars with their values and units, and the message and VCI panels. backAction
 * handles the content panel, checkCallback the check text.
 */
public abstract class ActObdgoProNumberMeterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView msgContent;
    /**
     * The binding keeps no range for any meter, so the caller converts each reading into progress
     * before setting it.
     */
    @NonNull
    public final ProgressImageView speedMeter;
    @NonNull
    public final ProgressImageView coolantMeter;
    @NonNull
    public final ProgressImageView fuelLevelMeter;
    @NonNull
    public final ProgressImageView fuelPressureMeter;
    @NonNull
    public final ProgressImageView engineSpeedMeter;
    @NonNull
    public final LinearLayout msgLayout;
    @NonNull
    public final TextView textMeterNext;
    @NonNull
    public final TextView checkText;
    @NonNull
    public final TextView speedUnit;
    /**
     * No unit field exists for fuel level, unlike the other four meters.
     */
    @NonNull
    public final TextView coolantUnit;
    @NonNull
    public final TextView fuelPressureUnit;
    @NonNull
    public final TextView engineSpeedUnit;
    @NonNull
    public final CustomValueTextView speedValue;
    @NonNull
    public final CustomValueTextView coolantValue;
    /**
     * fuelLevelValue is a CustomValueWithTextView while the other four values are
     * CustomValueTextView, so code writing the fuel level must use that type's API.
     */
    @NonNull
    public final CustomValueWithTextView fuelLevelValue;
    @NonNull
    public final CustomValueTextView fuelPressureValue;
    @NonNull
    public final CustomValueTextView engineSpeedValue;
    @NonNull
    public final LinearLayout vciLayout;

    /**
     * mUser and mValue start null, since the constructor never sets them, and they change only
     * through the setters below.
     */
    @Bindable
    protected ActionHandler mUser;

    @Bindable
    protected ClickCallback mValue;

    /**
     * Protected so only a subclass builds it; keep argument order, because same-typed swaps would
     * compile and misassign views.
     */
    protected ActObdgoProNumberMeterBinding(Object _bindingComponent, View _root, LinearLayout contentLayout,
            TextView msgContent, ProgressImageView speedMeter, ProgressImageView coolantMeter,
            ProgressImageView fuelLevelMeter, ProgressImageView fuelPressureMeter,
            ProgressImageView engineSpeedMeter, LinearLayout msgLayout, TextView textMeterNext,
            TextView checkText, TextView speedUnit, TextView coolantUnit, TextView fuelPressureUnit,
            TextView engineSpeedUnit, CustomValueTextView speedValue, CustomValueTextView coolantValue,
            CustomValueWithTextView fuelLevelValue, CustomValueTextView fuelPressureValue,
            CustomValueTextView engineSpeedValue, LinearLayout vciLayout) {
        // Passes 0 local fields, since no included binding is held.
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.msgContent = msgContent;
        this.speedMeter = speedMeter;
        this.coolantMeter = coolantMeter;
        this.fuelLevelMeter = fuelLevelMeter;
        this.fuelPressureMeter = fuelPressureMeter;
        this.engineSpeedMeter = engineSpeedMeter;
        this.msgLayout = msgLayout;
        this.textMeterNext = textMeterNext;
        this.checkText = checkText;
        this.speedUnit = speedUnit;
        this.coolantUnit = coolantUnit;
        this.fuelPressureUnit = fuelPressureUnit;
        this.engineSpeedUnit = engineSpeedUnit;
        this.speedValue = speedValue;
        this.coolantValue = coolantValue;
        this.fuelLevelValue = fuelLevelValue;
        this.fuelPressureValue = fuelPressureValue;
        this.engineSpeedValue = engineSpeedValue;
        this.vciLayout = vciLayout;
    }

    /**
     * Implemented by the concrete subclass; null is allowed by the annotation.
     */
    public abstract void setBackAction(@Nullable ActionHandler backAction);

    /**
     * Takes the ClickCallback. Call both setters before the meter is shown, so that neither
     * handler is null when tapped.
     */
    public abstract void setCheckCallback(@Nullable ClickCallback checkCallback);

    /**
     * Inflated with a null parent and not attached; the caller attaches getRoot().
     */
    @NonNull
    public static ActObdgoProNumberMeterBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.act_obdgo_pro_number_meter, null, false);
    }
}
