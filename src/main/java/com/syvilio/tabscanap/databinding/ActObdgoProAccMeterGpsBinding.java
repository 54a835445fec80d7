/*
 * Abstract data-binding base for layout act_obdgo_pro_acc_meter_gps that holds the layout's views,
 * plus the included layoutState binding, as final fields filled by the constructor. The static
 * inflate asks DataBindingUtil to inflate that layout and returns the binding registered for it,
 * which must be a concrete subclass because this class is abstract.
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
import com.syvilio.tabscanap.widget.simplecustom.CustomGpsDirectionText;
import com.syvilio.tabscanap.widget.simplecustom.CustomValueTextView;

public abstract class ActObdgoProAccMeterGpsBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final LinearLayout compassPointer;
    @NonNull
    public final LinearLayout actionButton;
    /**
     * This is a nested binding object for an included layout, not a view.
     */
    @NonNull
    public final LayoutStateAccBinding layoutState;
    @NonNull
    public final ProgressImageView blueProgress;
    @NonNull
    public final ProgressImageView redProgress;
    @NonNull
    public final ProgressImageView compassProgress;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final CustomGpsDirectionText compassView;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    /**
     * accelerationText, speedText and azimuthText use CustomValueTextView, while the other
     * readouts are plain TextView.
     */
    @NonNull
    public final CustomValueTextView accelerationText;
    @NonNull
    public final CustomValueTextView speedText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final CustomValueTextView azimuthText;
    @NonNull
    public final TextView altitudeText;
    @NonNull
    public final TextView accuracyText;

    /**
     * Parameters are positional and their order differs from the field order: textThree comes
     * before textTwo. A caller that swaps the two binds the wrong views with no compile error,
     * because both are TextView.
     */
    public ActObdgoProAccMeterGpsBinding(Object bindingComponent, View root, LinearLayout compassPointer,
                                         LinearLayout actionButton, LayoutStateAccBinding layoutState,
                                         ProgressImageView blueProgress,
                                         ProgressImageView redProgress,
                                         ProgressImageView compassProgress,
                                         TextView textOne, TextView textThree,TextView textTwo,
                                         CustomGpsDirectionText compassView,
                                         TextView textFour, TextView textFive,
                                         CustomValueTextView accelerationText, CustomValueTextView speedText,
                                         TextView distanceText, TextView timeText,
                                         CustomValueTextView azimuthText, TextView altitudeText, TextView accuracyText) {
        // The 1 is the number of locally observed fields, which is only the included
        // layoutState binding.
        super(bindingComponent, root, 1);
        // Each field takes the parameter of the same name, including textTwo and textThree despite
        // their swapped parameter positions, so assignment order does not matter.
        this.compassPointer=compassPointer;
        this.actionButton=actionButton;
        this.layoutState=layoutState;
        this.blueProgress=blueProgress;
        this.redProgress=redProgress;
        this.compassProgress=compassProgress;
        this.textOne=textOne;
        this.textTwo=textTwo;
        this.textThree=textThree;
        this.compassView=compassView;
        this.textFour=textFour;
        this.textFive=textFive;
        this.accelerationText=accelerationText;
        this.speedText=speedText;
        this.distanceText=distanceText;
        this.timeText=timeText;
        this.azimuthText=azimuthText;
        this.altitudeText=altitudeText;
        this.accuracyText=accuracyText;

    }

    @NonNull
    public static ActObdgoProAccMeterGpsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller must place the root view into a
        // container itself.
        return DataBindingUtil.inflate(inflater, R.layout.act_obdgo_pro_acc_meter_gps, null, false);
    }
}
