/*
 * When the real meter's intro animator ends, this calls the superclass hook, sets initialized,
 * then calls checkVciState.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class RealMeterAnimEndListener(private val activity: ProAccOBDRealActivity) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.initialized = true
        activity.checkVciState()
    }
}
