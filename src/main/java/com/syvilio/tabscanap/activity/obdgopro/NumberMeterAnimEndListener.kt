/*
 * Runs when the number meter's intro animator ends. It passes the five value texts and the five
 * meter views to AnimatorHelper.resetViews, then writes the no_server_data string into each value
 * text. After that it sets viewReady and calls updateVciLayout.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.measurement.AnimatorHelper
import com.syvilio.tabscana1.R

class NumberMeterAnimEndListener(private val activity: ProMeterNumberActivity) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        AnimatorHelper.resetViews(
            activity.binding.speedValue,
            activity.binding.fuelLevelValue,
            activity.binding.engineSpeedValue,
            activity.binding.coolantValue,
            activity.binding.fuelPressureValue,
            activity.binding.speedMeter,
            activity.binding.fuelLevelMeter,
            activity.binding.engineSpeedMeter,
            activity.binding.coolantMeter,
            activity.binding.fuelPressureMeter
        )

        // The string is read once and the same text goes to all five values. It replaces whatever
        // resetViews left in those text views.
        val placeholder = activity.getString(R.string.no_server_data)
        activity.binding.speedValue.text = placeholder
        activity.binding.fuelLevelValue.text = placeholder
        activity.binding.engineSpeedValue.text = placeholder
        activity.binding.coolantValue.text = placeholder
        activity.binding.fuelPressureValue.text = placeholder

        activity.viewReady = true
        activity.updateVciLayout()
    }
}
