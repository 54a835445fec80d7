/*
 * Holds typed references to the dark meter dashboard views. Two needle ImageViews show speed and
 * engine speed. Three small dials each have an icon, minimum, middle and maximum scale text, a
 * pointer and a unit, and a fuel level bar and a fuel rate value complete the set. The concrete
 * subclass passes every view to the protected constructor, which stores each one in a final field.
 * Screen code rotates the pointers, writes the scale, value, date and time texts, and fills the
 * two handler fields through setCallback and setClickListener.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscanap.widget.simplecustom.CustomValueTextView;
import com.syvilio.tabscanap.widget.simplecustom.CustomWidthImageView;
import handler.ActionHandler;
import listener.ClickCallback;

/**
 * Shared type of the dark meter layout: the speed and engine speed pointers, the coolant, oil
 * temperature and fuel pressure dials (icon, scale, pointer, unit), the fuel level bar, the fuel
 * rate, date and time, and the message and VCI panels. clickListener handles the meter panel,
 * callback the switch text.
 */
public abstract class ActObdgoProDarkMeterBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout meterLayout;
    @NonNull
    public final TextView msgContent;
    @NonNull
    public final LinearLayout msgLayout;
    @NonNull
    public final TextView fuelRateName;
    /**
     * The binding keeps no angle or scale for the pointer views, so any mapping from a reading to
     * a needle position lives in the code that uses these fields.
     */
    @NonNull
    public final ImageView speedPointer;
    @NonNull
    public final ImageView coolantIcon;
    @NonNull
    public final ImageView fuelPressureIcon;
    @NonNull
    public final ImageView oilTempIcon;
    @NonNull
    public final ImageView engineSpeedPointer;
    @NonNull
    public final TextView msgProgress;
    /**
     * fuelLevelBar is the only CustomWidthImageView, so the fuel level is shown through that view
     * rather than through a pointer.
     */
    @NonNull
    public final CustomWidthImageView fuelLevelBar;
    /**
     * The min, mid and max texts come in threes for coolant, fuel pressure and oil temperature, so
     * changing one dial's scale means updating all three of its texts.
     */
    @NonNull
    public final TextView coolantMax;
    @NonNull
    public final TextView fuelPressureMax;
    @NonNull
    public final TextView oilTempMax;
    @NonNull
    public final TextView coolantMid;
    @NonNull
    public final TextView fuelPressureMid;
    @NonNull
    public final TextView oilTempMid;
    @NonNull
    public final TextView coolantMin;
    @NonNull
    public final TextView fuelPressureMin;
    @NonNull
    public final TextView oilTempMin;
    @NonNull
    public final TextView switchText;
    @NonNull
    public final ImageView coolantPointer;
    @NonNull
    public final ImageView fuelPressurePointer;
    @NonNull
    public final ImageView oilTempPointer;
    @NonNull
    public final TextView fuelRateUnit;
    @NonNull
    public final TextView coolantUnit;
    @NonNull
    public final TextView fuelPressureUnit;
    @NonNull
    public final TextView oilTempUnit;
    @NonNull
    public final TextView speedUnit;
    /**
     * fuelRateValue is the only CustomValueTextView in this layout; every other value and label
     * here is a plain TextView.
     */
    @NonNull
    public final CustomValueTextView fuelRateValue;
    @NonNull
    public final LinearLayout vciLayout;
    @NonNull
    public final TextView timeText;

    /**
     * Both handler fields start null, because the constructor never sets them, and they change
     * only through the abstract setters below.
     */
    @Bindable
    protected ClickCallback mPresenter;

    @Bindable
    protected ActionHandler mPresenter2;

    /**
     * Protected so only a subclass builds it. With over thirty arguments of repeated types,
     * argument order is the only thing tying each view to its field.
     */
    protected ActObdgoProDarkMeterBinding(Object _bindingComponent, View _root, TextView dateText,
            LinearLayout meterLayout, TextView msgContent, LinearLayout msgLayout, TextView fuelRateName,
            ImageView speedPointer, ImageView coolantIcon, ImageView fuelPressureIcon, ImageView oilTempIcon,
            ImageView engineSpeedPointer, TextView msgProgress, CustomWidthImageView fuelLevelBar,
            TextView coolantMax, TextView fuelPressureMax, TextView oilTempMax, TextView coolantMid,
            TextView fuelPressureMid, TextView oilTempMid, TextView coolantMin, TextView fuelPressureMin,
            TextView oilTempMin, TextView switchText, ImageView coolantPointer, ImageView fuelPressurePointer,
            ImageView oilTempPointer, TextView fuelRateUnit, TextView coolantUnit, TextView fuelPressureUnit,
            TextView oilTempUnit, TextView speedUnit, CustomValueTextView fuelRateValue, LinearLayout vciLayout,
            TextView timeText) {
        // Passes 0 local fields: no included binding is held, so the base class watches no child
        // binding for changes.
        super(_bindingComponent, _root, 0);
        this.dateText = dateText;
        this.meterLayout = meterLayout;
        this.msgContent = msgContent;
        this.msgLayout = msgLayout;
        this.fuelRateName = fuelRateName;
        this.speedPointer = speedPointer;
        this.coolantIcon = coolantIcon;
        this.fuelPressureIcon = fuelPressureIcon;
        this.oilTempIcon = oilTempIcon;
        this.engineSpeedPointer = engineSpeedPointer;
        this.msgProgress = msgProgress;
        this.fuelLevelBar = fuelLevelBar;
        this.coolantMax = coolantMax;
        this.fuelPressureMax = fuelPressureMax;
        this.oilTempMax = oilTempMax;
        this.coolantMid = coolantMid;
        this.fuelPressureMid = fuelPressureMid;
        this.oilTempMid = oilTempMid;
        this.coolantMin = coolantMin;
        this.fuelPressureMin = fuelPressureMin;
        this.oilTempMin = oilTempMin;
        this.switchText = switchText;
        this.coolantPointer = coolantPointer;
        this.fuelPressurePointer = fuelPressurePointer;
        this.oilTempPointer = oilTempPointer;
        this.fuelRateUnit = fuelRateUnit;
        this.coolantUnit = coolantUnit;
        this.fuelPressureUnit = fuelPressureUnit;
        this.oilTempUnit = oilTempUnit;
        this.speedUnit = speedUnit;
        this.fuelRateValue = fuelRateValue;
        this.vciLayout = vciLayout;
        this.timeText = timeText;
    }

    /**
     * Implemented by the concrete subclass; null is allowed by the annotation.
     */
    public abstract void setCallback(@Nullable ClickCallback callback);

    /**
     * Takes the ActionHandler. Both setters should run before the meter is shown, so that neither
     * handler is null when the user taps.
     */
    public abstract void setClickListener(@Nullable ActionHandler clickListener);
}
