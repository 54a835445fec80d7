package com.syvilio.tabscanap.activity.obdgopro

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.measurement.AnimatorHelper
import com.syvilio.tabscana1.R

class NumberMeterAnimEndListener(private val activity: ProMeterNumberActivity) :
    AnimatorListenerAdapter() {
    /**
     * The views are reset first. After that, all five value fields show the no_server_data text
     * instead of whatever the animation left.
     */
    override fun onAnimationEnd(animation: Animator) {
        AnimatorHelper.resetViews(
            activity.binding.valueTextOne,
            activity.binding.valueTextTwo,
            activity.binding.valueTextThree,
            activity.binding.valueTextFour,
            activity.binding.valueTextFive,
            activity.binding.meterImageOne,
            activity.binding.meterImageTwo,
            activity.binding.meterImageThree,
            activity.binding.meterImageFour,
            activity.binding.meterImageFive
        )

        val placeholder = activity.getString(R.string.no_server_data)
        activity.binding.valueTextOne.text = placeholder
        activity.binding.valueTextTwo.text = placeholder
        activity.binding.valueTextThree.text = placeholder
        activity.binding.valueTextFour.text = placeholder
        activity.binding.valueTextFive.text = placeholder

        // Set before updateVciLayout so that call sees the view as ready.
        activity.viewReady = true
        activity.updateVciLayout()
    }
}
