/*
 * Runs when the dark meter's intro animation ends. It stops the animations on the three pointers
 * and the fuel level bar, sets the pointers back to -45 degrees and the bar to zero width, then
 * sets isActive and calls checkVciStatus.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.view.animation.Animation
import anim.AnimEndListener

class DarkMeterAnimEndListener(private val activity: ProMeterDarkActivity) : AnimEndListener() {
    override fun onAnimationEnd(animation: Animation) {
        val meterNeedle = activity.binding.coolantPointer
        meterNeedle.clearAnimation()

        val leftDash = activity.binding.oilTempPointer
        leftDash.clearAnimation()

        val rightDash = activity.binding.fuelPressurePointer
        rightDash.clearAnimation()

        val colorImageView = activity.binding.fuelLevelBar
        colorImageView.clearAnimation()

        // The resting angles are set only after clearAnimation, so the view animation is no longer
        // drawn over them.
        leftDash.rotation = -45f
        rightDash.rotation = -45f
        meterNeedle.rotation = -45f
        colorImageView.setWidth(0)

        activity.isActive = true
        activity.checkVciStatus()
    }
}
