/*
 * Finishes the startup of the fuel consumption screen: when the animation ends, the value and
 * meter views go to AnimatorHelper.setup, and the activity is marked ready and its VCI layout
 * updated.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import helper.AnimatorHelper

class ProFuelConsumptionAnimListener(
    @JvmField val activity: ProFuelConsumptionActivity
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        with(this.activity.binding) {
            AnimatorHelper.setup(
                valueLeft,
                valueRight,
                valueLeftBottom,
                valueRightBottom,
                meterLeft,
                meterRight
            )
        }
        // dataReady is set first so updateVciLayout sees the ready state.
        this.activity.dataReady = true
        this.activity.updateVciLayout()
    }
}
