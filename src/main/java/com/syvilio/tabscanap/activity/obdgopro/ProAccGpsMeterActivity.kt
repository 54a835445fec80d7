/*
 * Runs a GPS-based acceleration test with a speedometer and a compass. onPreInit wires the action
 * button and registers with the sensor tracker for heading updates. It also hooks the state
 * controller so that start configures and resets the shared AccelTestState and retry stops it.
 * onLayoutReady colors the three progress bars and plays intro sweeps. After that, location fixes
 * feed speed samples into AccelTestState, refresh the readouts and open the report when the test
 * completes, while heading updates turn the compass.
 */
package com.syvilio.tabscanap.activity.obdgopro

import app.accel.AccelTestState
import app.accel.StateViewController
import app.diag.TestState
import anim.AnimatorHelper
import android.annotation.SuppressLint
import android.location.Location
import android.view.View
import com.syvilio.tabscanap.activity.disp.DispActionClickListener
import com.syvilio.tabscanap.bean.enumeration.UnitType
import com.syvilio.tabscanap.databinding.ActObdgoProAccMeterGpsBinding
import com.syvilio.tabscanap.databinding.LayoutStateAccBinding
import com.syvilio.tabscanap.util.UnitUtils
import app.ui.callback.LocationView
import app.core.SensorLocationTracker

/**
 * **Description:**使用GPS模块，需要测速和罗盘两个组件<br></br>
 */
class ProAccGpsMeterActivity:ProAccActivity(), LocationView {


    /**
     * The lazy is declared ahead of the binding delegate below, which reads through it;
     * getLayoutView and getLayoutState both trigger inflation on first use.
     */
    private val bindingLazy = lazy {
        ActObdgoProAccMeterGpsBinding.inflate(
            layoutInflater
        )
    }

    override fun getLayoutView(): View {
        return this.binding.root
    }

    override fun onPreInit() {
        binding.actionButton.setOnClickListener(DispActionClickListener(6,this))
        SensorLocationTracker.InstanceHolder.INSTANCE.register(this)
        viewModel.listener = object : StateViewController.StateActionListener {
            override fun onStart() {
                val unit = UnitUtils.getUnit()
                // configure takes the imperial flag from the unit setting; the reset below runs
                // only if configuration took effect.
                AccelTestState.configure(
                    UnitType.TYPE_EN == unit,
                    true
                )
                if (AccelTestState.configured) {
                    AccelTestState.startTime = 0.0
                    // lastTime starts from wall-clock milliseconds, while startTime is zeroed and
                    // the sample buffer is cleared.
                    AccelTestState.lastTime =  System.currentTimeMillis().toDouble()
                    AccelTestState.status =
                        TestState.IDLE
                    AccelTestState.resetSamples()
                }
            }

            override fun onRetry() {
                AccelTestState.stopTest()
            }
        }
    }

    override fun onLayoutReady() {
       if (!initialized){
           // Each bar gets a background gradient and a progress gradient and is then redrawn; the
           // compass bar uses a single color and a maximum of 360, so its progress reads in
           // degrees.
           binding.apply {
               var colors = intArrayOf(-13670814, -14926234, -11391130)
               blueProgress.setBackgroundColors(colors)
               colors = intArrayOf(-9507357, -12480531, -4296979)
               blueProgress.setProgressColors(colors)
               blueProgress.invalidate()

               colors= intArrayOf(-10069217, -10076647, -10082790)
               redProgress.setBackgroundColors(colors)
               colors= intArrayOf(-862391, -879557, -894659)
               redProgress.setProgressColors(colors)
               redProgress.invalidate()


               colors= intArrayOf(-8412749)
               compassProgress.setBackgroundColors(colors)
               compassProgress.setProgressColors(intArrayOf(-8412749))
               compassProgress.setMax(360)
               compassProgress.invalidate()
           }
               binding.apply {
               // Intro sweeps run the bars from 0 to 100, the compass from 0 to 360, and the speed
               // text from the unit's minimum to its maximum; the !! throws if accUnitMap has no
               // entry for that key.
               AnimatorHelper.animateInt(blueProgress,"ProgressInt",0,100)
               AnimatorHelper.animateInt(redProgress,"ProgressInt",0,100)
               AnimatorHelper.animateInt(compassProgress,"ProgressInt",0,100)
              AnimatorHelper.animateFloat(accelerationText, "TextFloatValue1", 0f, 1.5f)

               val unitBean = accUnitMap['\u0004']
               AnimatorHelper.animateFloat(
                   speedText,
                   "TextFloatValue0",
                   unitBean!!.minimum,
                   unitBean.maximum
               )
               AnimatorHelper.animateFloat(
                   compassPointer,
                   "Rotation",
                   0f,
                   360f
               )
               AnimatorHelper.animateInt(compassView,"Azimuth",0,360)

               val azimuthAnimator = azimuthText
               val azimuthValueAnimator = AnimatorHelper.animateInt(
                   azimuthAnimator,
                   "TextValue",
                   0,
                   360
               )
               // GpsMeterAnimEndListener runs when the azimuth text sweep ends.
               azimuthValueAnimator.addListener(GpsMeterAnimEndListener(this@ProAccGpsMeterActivity))
           }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onLocationUpdate(azimuth: Long, accuracy: Long) {
        // The tracker's azimuth is shifted once, so the compass view, the text and the pointer all
        // show the same angle.
        val orientedAzimuth = getOrientatedAzimuth(azimuth)
        binding.apply {
            compassView.setAzimuth(orientedAzimuth)
            val formatAzimuth = "$orientedAzimuth°"
            azimuthText.text = formatAzimuth
            compassPointer.rotation = orientedAzimuth.toFloat()
        }
    }

    /**
     * Wraps negatives into range, adds 90 and wraps once more: -30 becomes 330, then 420, then 60;
     * 270 becomes 360, which is kept because only values above 360 wrap.
     */
    private fun getOrientatedAzimuth(deviceAzimuth: Long): Int {
        var azimuth = deviceAzimuth
        if (azimuth < 0) {
            azimuth += 360
        }
        azimuth += 90
        if (azimuth > 360) {
            azimuth -= 360
        }
        return azimuth.toInt()
    }

    override fun getLayoutState(): LayoutStateAccBinding {
        return binding.layoutState
    }
    val binding by bindingLazy
    companion object {
        const val INITIAL_INDEX = 0
    }
    @SuppressLint("SetTextI18n")
    override fun showLocation(location: Location) {
        val speedKmh = location.speed
        // Every fix feeds a sample, even one without speed, timestamped in seconds with a
        // fraction: 12345 ms becomes 12.345.
        AccelTestState.onSpeedSample(speedKmh.toDouble(),  System.currentTimeMillis()/1000.0)
        // The controller is updated from whatever status the sample left.
        viewModel.updateState(AccelTestState.status)
        // 速度
        if (location.hasSpeed()) {
            binding.speedText.text = speedKmh.toInt().toString()
        }
        // 精度
        if (location.hasAccuracy()) {
            val accuracy = "${location.accuracy.toInt()}m"
            binding.accuracyText.text = accuracy
        }
        if (location.hasAltitude()) {
            val altitude = "${location.altitude.toInt()}m"
            binding.altitudeText.text = altitude
        }

        // Acceleration, elapsed time and distance come from AccelTestState, with the distance
        // suffixed by the sample source's unit.
        binding.accelerationText.text = AccelTestState.acceleration.toString()
        binding.timeText.text = AccelTestState.formatElapsed()
        val distance = "${AccelTestState.distance}${AccelTestState.sampleSource.formatUnit}"
        binding.distanceText.text = distance
        // On COMPLETE the report activity opens, with true passed to startActivityOptionalFinish.
        if (AccelTestState.status ==TestState.COMPLETE){
            this@ProAccGpsMeterActivity.startActivityOptionalFinish(ProAccReportActivity::class.java,true)
        }
    }

}
