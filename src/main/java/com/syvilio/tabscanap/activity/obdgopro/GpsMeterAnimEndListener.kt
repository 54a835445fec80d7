/*
 * Runs when the GPS meter's intro animator ends. It passes the speed, acceleration and azimuth
 * texts and the three progress views to AnimatorHelper.resetViews, sets initialized, and fills the
 * five caption labels from string resources. Last, it starts the location tracker.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.core.SensorLocationTracker
import app.measurement.AnimatorHelper
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.util.ResUtils

class GpsMeterAnimEndListener(private val activity: ProAccGpsMeterActivity) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        AnimatorHelper.resetViews(
            activity.binding.speedText,
            activity.binding.accelerationText,
            activity.binding.azimuthText,
            activity.binding.redProgress,
            activity.binding.blueProgress,
            activity.binding.compassProgress
        )

        activity.initialized = true

        val binding = activity.binding
        binding.textFour.text = ResUtils.getString2(R.string.acc_real_altitude)
        binding.textThree.text = ResUtils.getString2(R.string.acc_real_gps_accuracy)
        binding.textOne.text = ResUtils.getString2(R.string.speed)
        binding.textTwo.text = ResUtils.getString2(R.string.timing)
        binding.textFive.text = ResUtils.getString2(R.string.acc_distance)

        // The tracker is reached through InstanceHolder.INSTANCE, not through a field of the
        // activity, and it starts only after initialized is true and the captions are written.
        SensorLocationTracker.InstanceHolder.INSTANCE.startListening()
    }
}
