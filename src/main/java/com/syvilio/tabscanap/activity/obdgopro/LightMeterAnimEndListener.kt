/*
 * Runs when the light meter's intro animation ends. It stops the four pointer animations, parks
 * each pointer at its start angle, sets meterReady and calls refreshVciLayout.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.view.animation.Animation
import anim.AnimEndListener

class LightMeterAnimEndListener(private val activity: ProMeterLightActivity) : AnimEndListener() {
    override fun onAnimationEnd(animation: Animation) {
        val real = activity.binding.rpmPointer
        real.clearAnimation()

        val gps = activity.binding.speedPointer
        gps.clearAnimation()

        val obd = activity.binding.fuelPointer
        obd.clearAnimation()

        val math = activity.binding.coolantPointer
        math.clearAnimation()

        // The start angles differ: real and obd rest at -225, gps at -234 and math at 45 degrees.
        real.rotation = -225f
        gps.rotation = -234f
        obd.rotation = -225f
        math.rotation = 45f

        activity.meterReady = true
        activity.refreshVciLayout()
    }
}
