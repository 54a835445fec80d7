/*
 * When the OBD meter's intro animator ends, this sets initialized on the activity first and then
 * calls resetDisplay.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ObdMeterAnimEndListener(private val activity: ProAccOBDMeterActivity) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.initialized = true
        activity.resetDisplay()
    }
}
