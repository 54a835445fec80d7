/*
 * Holds typed references to the light meter views. It has the rpm and speed needles and the
 * coolant and fuel dials, each with a pointer, min and max text, a warning light and a unit, plus
 * message and VCI panels. inflate asks DataBindingUtil for the concrete binding, whose constructor
 * stores the views in final fields. Screen code moves the pointers, writes the scale texts and
 * switches the lights. It passes an ActionHandler to setBackListener and a ClickCallback to
 * setReturnListener.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;
import handler.ActionHandler;
import listener.ClickCallback;

/**
 * Shared type of the light meter layout: the rpm and speed pointers, the coolant and fuel dials
 * (pointer, scale, warning light, unit) and the message and VCI panels. backListener handles the
 * meter panel, returnListener the return text.
 */
public abstract class ActObdgoProLightMeterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout meterLayout;
    @NonNull
    public final TextView msgContent;
    @NonNull
    public final LinearLayout msgLayout;
    /**
     * All four needles are plain ImageViews; the binding stores no angle or range, so mapping a
     * reading to a position happens in the calling code.
     */
    @NonNull
    public final ImageView rpmPointer;
    @NonNull
    public final ImageView speedPointer;
    @NonNull
    public final ImageView fuelPointer;
    @NonNull
    public final ImageView coolantPointer;
    @NonNull
    public final TextView progressText;
    /**
     * Each dial here has only min and max scale texts, with no middle mark, so a scale change
     * touches two texts per dial.
     */
    @NonNull
    public final AppCompatTextView fuelMinText;
    @NonNull
    public final AppCompatTextView coolantMinText;
    @NonNull
    public final AppCompatTextView fuelMaxText;
    @NonNull
    public final AppCompatTextView coolantMaxText;
    @NonNull
    public final TextView callbackText;
    /**
     * fuelLight and coolantLight are AppCompatImageView, and neither handler field controls them,
     * so their image or tint is changed directly through these views.
     */
    @NonNull
    public final AppCompatImageView fuelLight;
    @NonNull
    public final AppCompatImageView coolantLight;
    @NonNull
    public final AppCompatTextView fuelUnit;
    @NonNull
    public final AppCompatTextView coolantUnit;
    @NonNull
    public final LinearLayout vciLayout;

    /**
     * mAction and mCallback start null, because the constructor leaves them unset, and they change
     * only through the setters below.
     */
    @Bindable
    protected ActionHandler mAction;

    @Bindable
    protected ClickCallback mCallback;

    /**
     * Protected so only a subclass builds it; the argument order must match the field order,
     * because same-typed swaps would compile.
     */
    protected ActObdgoProLightMeterBinding(Object _bindingComponent, View _root, LinearLayout meterLayout,
            TextView msgContent, LinearLayout msgLayout, ImageView rpmPointer, ImageView speedPointer,
            ImageView fuelPointer, ImageView coolantPointer, TextView progressText,
            AppCompatTextView fuelMinText, AppCompatTextView coolantMinText, AppCompatTextView fuelMaxText,
            AppCompatTextView coolantMaxText, TextView callbackText, AppCompatImageView fuelLight,
            AppCompatImageView coolantLight, AppCompatTextView fuelUnit, AppCompatTextView coolantUnit,
            LinearLayout vciLayout) {
        // Passes 0 local fields, since no included binding is held.
        super(_bindingComponent, _root, 0);
        this.meterLayout = meterLayout;
        this.msgContent = msgContent;
        this.msgLayout = msgLayout;
        this.rpmPointer = rpmPointer;
        this.speedPointer = speedPointer;
        this.fuelPointer = fuelPointer;
        this.coolantPointer = coolantPointer;
        this.progressText = progressText;
        this.fuelMinText = fuelMinText;
        this.coolantMinText = coolantMinText;
        this.fuelMaxText = fuelMaxText;
        this.coolantMaxText = coolantMaxText;
        this.callbackText = callbackText;
        this.fuelLight = fuelLight;
        this.coolantLight = coolantLight;
        this.fuelUnit = fuelUnit;
        this.coolantUnit = coolantUnit;
        this.vciLayout = vciLayout;
    }

    /**
     * Implemented by the concrete subclass; a null argument is allowed.
     */
    public abstract void setBackListener(@Nullable ActionHandler backListener);

    public abstract void setReturnListener(@Nullable ClickCallback returnListener);

    /**
     * Inflated detached with a null parent; the caller adds getRoot() to the screen.
     */
    @NonNull
    public static ActObdgoProLightMeterBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.act_obdgo_pro_light_meter, null, false);
    }
}
