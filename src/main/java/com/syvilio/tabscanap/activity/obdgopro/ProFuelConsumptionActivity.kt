/*
 * Runs a live fuel-consumption dashboard: two meters and several text fields are fed from
 * diagnostic data-stream events, with a message overlay for message-box events. Each data-stream
 * event copies row values into FuelCalculator's shared fields by pid and picks an instantaneous
 * value by calcType. It then integrates distance and fuel over the elapsed time and derives an
 * average consumption before redrawing the views. FuelCalculator holds all sampling state, so
 * startTime, the totals and the previous-sample fields carry over between events. Leaving works in
 * one of two ways: backToMainPage opens the report once sampling has begun, and onBackPressed
 * flags the stream event and sets the global exit flag.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.content.pm.ActivityInfo
import android.view.View
import anim.AnimatorHelper
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.activity.disp.DispButtonClickListener
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent
import com.syvilio.tabscanap.bean.diag.CDispDataStreamNewBeanEvent
import com.syvilio.tabscanap.bean.diag.CDispMsgBoxBeanEvent
import com.syvilio.tabscanap.bean.diag.MeterUnitBean
import com.syvilio.tabscanap.bean.enumeration.UnitType
import com.syvilio.tabscanap.bean.event.CdispEvent
import com.syvilio.tabscanap.bean.event.CdispType
import com.syvilio.tabscanap.bean.event.Vci
import com.syvilio.tabscanap.databinding.ActObdgoProFuelConsumptionBinding
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel
import com.syvilio.tabscanap.util.MediaUtils
import com.syvilio.tabscanap.util.UnitPrefs
import app.core.CarSession
import app.config.DateFormats
import app.diag.DataKind
import app.diag.GaugeStyle
import app.diag.MeterUnitTable
import app.diagnose.DiagnoseState
import app.fuel.FuelCalculator
import app.vehicle.coding.EobdDiagHelper
import kotlin.math.max

class ProFuelConsumptionActivity : BaseWithLayoutActivity() {
    companion object {
        const val VERSION_CODE_FLAG = 0
    }

    /**
     * Inflated on first access, so onPreInit, onLayoutReady and getLayoutView all work on the same
     * view tree.
     */
    val binding by lazy {
        ActObdgoProFuelConsumptionBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View = binding.root

    override fun onPreInit() {
        binding.headerBack.setOnClickListener(DispButtonClickListener(6, this))
        binding.toConnect.setOnClickListener(ProFuelClickListener())
    }

    /**
     * Skips the meter intro animation when set; VCI layout updates only run while it is set.
     */
    var dataReady = false

    /**
     * Car info is copied only when present; otherwise FuelCalculator keeps whatever carInfo it
     * already had.
     */
    override fun onLayoutReady() {
        val carInfo = CarSession.instance.vehicleStore.carInfo
        if (carInfo != null) {
            FuelCalculator.carInfo = carInfo
        }

        if (!dataReady) {
            binding.apply {
                meterLeft.apply {
                    progressColor = -16725249
                    bgColor = -15846855
                }
                meterRight.apply {
                    progressColor = -16725249
                    bgColor = -15846855
                }
            }

            AnimatorHelper.animateProperty(binding.meterLeft, "ProgressInt", 0, 101)
            AnimatorHelper.animateProperty(binding.meterRight, "ProgressInt", 0, 101)

            binding.apply {
                // The meter table must contain keys 13 and 94 here, and 12 later; a missing key
                // makes the non-null assertion throw.
                val bs1 = meterBeans[13.toShort()]!!
                AnimatorHelper.animateProperty(valueLeft, "textValue", bs1.minimum, bs1.maximum).apply {
                    unitLeft.text = bs1.unit
                }
                val bs2 = meterBeans[94.toShort()]!!
                AnimatorHelper.animateProperty(valueRight, "textValue", bs2.minimum, bs2.maximum).apply {
                    unitRight.text = bs2.unit
                    // Only the right value animation gets the listener, which receives this
                    // activity, so its callbacks follow that animation's timing.
                    addListener(ProFuelConsumptionAnimListener(this@ProFuelConsumptionActivity))
                }
            }
        }
    }

    override fun isDataStreamActivity(): Boolean = true

    /**
     * Opens the fuel report once sampling has started, otherwise falls back to the default behaviour.
     */
    override fun backToMainPage() {
        // startTime becomes non-zero only when the first data-stream sample is processed, so the
        // report opens only after at least one sample.
        if (FuelCalculator.startTime > 0) {
            startActivityOptionalFinish(ProFuelReportActivity::class.java, true)
        } else {
            super.backToMainPage()
        }
    }

    /**
     * Handles cdisp events: message boxes and data stream updates.
     */
    override fun handleCdispEvent(event: CdispEvent) {
        val type = event.type
        // Events are dropped entirely while the diagnosis is exiting, which includes after
        // onBackPressed sets isExiting.
        if (type == CdispType.NULL || JNIConstant.isDiagnosticExit || JNIConstant.isExiting)
            return

        // Only the two handled event types change anything; any other resolved event is ignored.
        val currentEvent = DiagnosticViewModel.instance.getCurrentEvent(event)
        when (currentEvent) {
            /**
             * Shows the message overlay while the box is active or has an hourglass,
             * otherwise hides it and hands the event to the base class.
             */
            is CDispMsgBoxBeanEvent -> {
                msgBoxEvent = currentEvent
                // The back button is hidden while the overlay shows. It becomes visible again only
                // when a data-stream event arrives.
                if (msgBoxEvent!!.getbState() || msgBoxEvent!!.isbHaveHourglass()) {
                    binding.apply {
                        msgLayout.visibility = View.VISIBLE
                        headerBack.visibility = View.GONE
                        hint.text = msgBoxEvent!!.strContext
                        if (msgBoxEvent!!.isbHaveHourglass()) {
                            progress.apply {
                                visibility = View.VISIBLE
                                // The hourglass case shows the percentage, so a progress of 40
                                // reads "40%".
                                text = "${msgBoxEvent!!.progress}%"
                            }
                        } else {
                            progress.visibility = View.GONE
                        }
                    }
                } else {
                    binding.msgLayout.visibility = View.GONE
                    super.handleCdispEvent(event)
                }
            }

            /**
             * Fuel consumption calculations and UI update.
             */
            is CDispDataStreamBeanEvent -> {
                binding.msgLayout.visibility = View.GONE
                binding.headerBack.visibility = View.VISIBLE

                // The stream event is looked up in DiagnoseState.cache by key, not taken from
                // currentEvent. A missing entry gives null, which skips the row loop while the
                // calculation below still runs on the old field values.
                dataStreamEvent = DiagnoseState.cache[event.key] as CDispDataStreamNewBeanEvent?

                dataStreamEvent?.rowItems?.forEach { item ->
                    when (item.pid.toInt()) {
                        // Pids not listed are ignored, and if a pid repeats in one row, its last
                        // value wins.
                        12 -> {
                            FuelCalculator.speedMin = item.numValue
                            // idleFuel keeps the running maximum of every pid 12 value seen since
                            // it was last reset.
                            FuelCalculator.idleFuel = max(FuelCalculator.idleFuel, item.numValue)
                        }

                        13 -> {
                            // The previous pid 13 value is saved into idleTime before rpmSum is
                            // overwritten, giving the pair that the distance trapezoid uses.
                            FuelCalculator.idleTime = FuelCalculator.rpmSum
                            FuelCalculator.rpmSum = item.numValue
                            FuelCalculator.altitudeSum = max(FuelCalculator.altitudeSum, item.numValue)
                            FuelCalculator.timeFuelMap = item.valueMap
                        }

                        // Pids 94 and 157 share tempSum, so whichever comes later in the row
                        // decides the value.
                        94, 157 -> {
                            FuelCalculator.tempSum = item.numValue
                        }

                        16 -> {
                            FuelCalculator.rpmMin = item.numValue
                        }

                        6 -> {
                            FuelCalculator.fuelTotalCost = item.numValue
                        }

                        8 -> {
                            FuelCalculator.fuelLast = item.numValue
                        }

                        7 -> {
                            FuelCalculator.fuelFirst = item.numValue
                        }

                        9 -> {
                            FuelCalculator.speedMax = item.numValue
                        }

                        15, 104 -> {
                            FuelCalculator.rpmMax = item.numValue
                        }

                        11 -> {
                            FuelCalculator.speedSum = item.numValue
                        }
                    }
                }

                // Fuel consumption calculation based on calcType
                val calcType = FuelCalculator.calcType
                val currentTime = System.currentTimeMillis()
                // On the first sample, start and end are set to the same instant, so the first
                // integration step adds nothing.
                if (FuelCalculator.startTime == 0L){
                    FuelCalculator.startTime = currentTime
                    FuelCalculator.endTime = currentTime
                }
                // The previous instantaneous value is saved before distanceDelta is recomputed,
                // giving the pair that the fuel trapezoid uses.
                FuelCalculator.fuelDelta = FuelCalculator.distanceDelta
                // On the first sample endTime is the start, so its interval endTime - pauseTime is 0.
                FuelCalculator.pauseTime = FuelCalculator.endTime
                FuelCalculator.endTime = currentTime

                // With NONE, distanceDelta keeps its previous value, so integration continues at
                // that constant rate.
                when (calcType) {
                    DataKind.AIR_AKE -> {
                        // Each pair of correction inputs works the same way: a lone non-zero value
                        // is used, two non-zero values are averaged, and two zeros give 0. For
                        // example, with rpmMin 10, fuelTotalCost 4, fuelLast 0, and fuelFirst and
                        // speedMax both 0, the result is 36000 × 1.04 × 1 / 10804.5 ≈ 3.47.
                        val fuelRate1 = 3600 * FuelCalculator.rpmMin
                        val fuelRate2 = 1 + 0.01 * run {
                            if (FuelCalculator.fuelTotalCost != 0.0 || FuelCalculator.fuelLast != 0.0) {
                                if (FuelCalculator.fuelTotalCost != 0.0 && FuelCalculator.fuelLast == 0.0) FuelCalculator.fuelTotalCost
                                else if (FuelCalculator.fuelTotalCost == 0.0) FuelCalculator.fuelLast
                                else (FuelCalculator.fuelTotalCost + FuelCalculator.fuelLast) / 2
                            } else 0.0
                        }
                        FuelCalculator.distanceDelta = fuelRate1 * fuelRate2 *
                                (1 + 0.01 * run {
                                    if (FuelCalculator.fuelFirst != 0.0 || FuelCalculator.speedMax != 0.0) {
                                        if (FuelCalculator.fuelFirst != 0.0 && FuelCalculator.speedMax == 0.0) FuelCalculator.fuelFirst
                                        else if (FuelCalculator.fuelFirst == 0.0) FuelCalculator.speedMax
                                        else (FuelCalculator.fuelFirst + FuelCalculator.speedMax) / 2
                                    } else 0.0
                                }) / 10804.5
                    }
                    DataKind.AKE_PRE -> {
                        // AKE_PRE and COO_TEMP use the identical formula. An rpmMax of exactly
                        // -273 makes the Double division give infinity or NaN, and that result
                        // then flows into fuelTotal.
                        FuelCalculator.distanceDelta = 0.000774808801 * FuelCalculator.displacement * FuelCalculator.speedMin *
                                FuelCalculator.speedSum / (FuelCalculator.rpmMax + 273)
                    }
                    DataKind.RATE -> {
                        // Both rate kinds take tempSum as the instantaneous value without
                        // conversion.
                        FuelCalculator.distanceDelta = FuelCalculator.tempSum
                    }
                    DataKind.RATE2 -> {
                        FuelCalculator.distanceDelta = FuelCalculator.tempSum
                    }
                    DataKind.COO_TEMP -> {
                        FuelCalculator.distanceDelta = 0.000774808801 * FuelCalculator.displacement * FuelCalculator.speedMin *
                                FuelCalculator.speedSum / (FuelCalculator.rpmMax + 273)
                    }
                    DataKind.NONE -> {}
                }

                // This is trapezoidal integration: the mean of the previous and current values
                // times the elapsed hours, since milliseconds are divided by 3.6E06. For example,
                // values 40 and 60 over 36000 ms add 0.5 × 100 × 0.01 = 0.5.
                FuelCalculator.distanceTotal += 0.5 * (FuelCalculator.rpmSum + FuelCalculator.idleTime) *
                        ((FuelCalculator.endTime - FuelCalculator.pauseTime) / 3.6E06)
                // Fuel is integrated the same way, from the previous and current distanceDelta.
                FuelCalculator.fuelTotal += 0.5 * (FuelCalculator.distanceDelta + FuelCalculator.fuelDelta) *
                        ((FuelCalculator.endTime - FuelCalculator.pauseTime) / 3.6E06)

                // TYPE_ME gives fuel per distance, and other units give distance per fuel; small
                // totals give 0 to avoid huge early ratios. For example, fuelTotal 2 and
                // distanceTotal 20 give 0.1 under TYPE_ME and 10 otherwise.
                FuelCalculator.fuelConsumed = if (UnitPrefs.getUnit() == UnitType.TYPE_ME) {
                    if (FuelCalculator.distanceTotal <= 0.01) 0.0
                    else FuelCalculator.fuelTotal / FuelCalculator.distanceTotal
                } else {
                    if (FuelCalculator.fuelTotal <= 0.0) 0.0
                    else if (FuelCalculator.distanceTotal < 0.006) 0.0
                    else FuelCalculator.distanceTotal / FuelCalculator.fuelTotal
                }

                // Each sample adds a point keyed by the converted total distance, with the
                // converted instantaneous value as its value. Both are rounded to one decimal
                // through their formatted strings.
                FuelCalculator.floatMap.put(
                    MediaUtils.formatOneDecimal(
                        FuelCalculator.distanceUnitConverter.convertForDisplay(FuelCalculator.distanceTotal)
                    ).toFloat(),
                    MediaUtils.formatOneDecimal(
                        FuelCalculator.displayUnitConverter.convertForDisplay(FuelCalculator.distanceDelta)
                    ).toFloat()
                )

                binding.apply {
                    // The left meter shows the latest pid 13 value, and meterBeans 13 supplies
                    // both its text format and its progress.
                    val m1 = meterBeans[13.toShort()]!!
                    val intValue = FuelCalculator.rpmSum
                    valueLeft.text = m1.valueFormat.format(intValue)
                    meterLeft.progress = m1.getProgress(intValue)

                    val m2 = meterBeans[12.toShort()]
                    // The right value uses displayUnitConverter, but its unit label comes from
                    // fuelUnitConverter.
                    val floatValue = FuelCalculator.displayUnitConverter.convertForDisplay(FuelCalculator.distanceDelta)
                    valueRight.text = MediaUtils.formatOneDecimal(floatValue)
                    unitRight.text = FuelCalculator.fuelUnitConverter.formatUnit
                    valueLeftBottom.text = m2!!.valueFormat.format(FuelCalculator.speedMin) + m2.unit
                    // The bottom-right text and fuelAvg show the same formatted consumption with
                    // the same unit.
                    valueRightBottom.text = FuelCalculator.formatConsumption() + FuelCalculator.displayUnitConverter.formatUnit

                    centerTime.text = DateFormats.timeFormat.format(FuelCalculator.endTime)
                    fuelTime.text = FuelCalculator.formatDuration()
                    fuelAvg.text = FuelCalculator.formatConsumption() + FuelCalculator.displayUnitConverter.formatUnit
                    fuelWay.text = MediaUtils.formatOneDecimal(
                        FuelCalculator.distanceUnitConverter.convertForDisplay(FuelCalculator.distanceTotal)
                    ) + FuelCalculator.distanceUnitConverter.formatUnit
                    // fuelSpeed shows the running maximum of pid 13, stored in altitudeSum, with
                    // the left meter's unit.
                    fuelSpeed.text = MediaUtils.formatOneDecimal(FuelCalculator.altitudeSum) + m1.unit
                }
            }
        }
    }

    override fun onVciChanged(vci: Vci) {
        // Only status 1 triggers the update, and updateVciLayout then checks the global
        // JNIConstant.VciStatus, not this event's value.
        if (vci.VciStatus == 1) {
            updateVciLayout()
        }
    }

    override fun adjustOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun showLayout() {
        initStatusBar()
    }

    override fun onBackPressed() {
        // The flags are set only when a stream event was received. Setting isExiting makes
        // handleCdispEvent drop later events.
        dataStreamEvent?.apply {
            setBackFlag(50331903)
            lockAndSignalAll()
            JNIConstant.isExiting = true
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // notifyWaitDiag runs after the base teardown has finished.
        EobdDiagHelper.notifyWaitDiag()
    }

    /**
     * Shows the VCI prompt while no VCI is connected, otherwise hides it
     * and starts the EOBD diagnosis for the fuel meter.
     */
    fun updateVciLayout() {
        if (!dataReady) return
        if (JNIConstant.VciStatus == 0) {
            binding.vciLayout.visibility = View.VISIBLE
            binding.headerBack.visibility = View.VISIBLE
        } else {
            binding.vciLayout.visibility = View.GONE
            // meterType is set before the diagnosis starts, so it is already in place when
            // startEobdDiag runs.
            JNIConstant.meterType = GaugeStyle.FUEL
            EobdDiagHelper.startEobdDiag(113)
        }
    }

    // ---- Data ----

    var msgBoxEvent: CDispMsgBoxBeanEvent? = null
    /**
     * Replaced on every data-stream event; onBackPressed uses the latest one.
     */
    var dataStreamEvent: CDispDataStreamNewBeanEvent? = null

    /**
     * Loaded once when the activity is constructed and shared by the intro animation and every
     * redraw.
     */
    val meterBeans: Map<Short, MeterUnitBean> = MeterUnitTable.getMeterUnits()
}
