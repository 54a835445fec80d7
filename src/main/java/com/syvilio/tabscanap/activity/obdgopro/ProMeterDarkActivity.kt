/*
 * Shows live diagnostic data-stream values on a dark, landscape dashboard with five dial pointers,
 * a fuel rate readout and a fuel level bar. When the layout is ready, onLayoutReady fills scale
 * labels and units from MeterUnitTable and plays the start-up sweep animations. handleCdispEvent
 * then takes each event. On the first data stream event it decides which PID drives each gauge,
 * and from then on turns each row's value into a pointer angle, text or bar width. Message box
 * events swap the gauges for a message panel, and stream updates and VCI checks are skipped while
 * isActive is false.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import anim.AnimatorHelper
import app.vehicle.coding.EobdDiagHelper
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent
import com.syvilio.tabscanap.bean.diag.CDispDataStreamNewBeanEvent
import com.syvilio.tabscanap.bean.diag.CDispMsgBoxBeanEvent
import com.syvilio.tabscanap.bean.diag.MeterUnitBean
import com.syvilio.tabscanap.bean.event.CdispEvent
import com.syvilio.tabscanap.bean.event.CdispType
import com.syvilio.tabscanap.bean.event.Vci
import com.syvilio.tabscanap.databinding.ActObdgoProDarkMeterBinding
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant
import com.syvilio.tabscanap.jni.diagnostic.constant.MeterArrays
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel
import com.syvilio.tabscanap.util.ResUtils
import app.config.DateFormats
import app.diag.GaugeStyle
import app.diag.MeterUnitTable
import app.diagnose.DiagnoseState
import java.util.Date
import java.util.HashMap

/**
 * Pro OBDGO 仪表盘
 * 
 * 布局：ACT_OBDGO_PRO_DARK_METER
 * 样式：深色仪表盘风格
 */
class ProMeterDarkActivity : BaseWithLayoutActivity() {

    /**
     * Built on first access, which is normally getLayoutView; it is inflated with no parent and
     * not attached, and the activity installs the root as its layout.
     */
    val binding by lazy {
        DataBindingUtil.inflate<ActObdgoProDarkMeterBinding>(
            layoutInflater,
            R.layout.act_obdgo_pro_dark_meter,
            null,
            false
        ).apply {
            setClickListener(ProBackPressHandlerC(this@ProMeterDarkActivity, 2))
            setCallback(PayCheckCallbackA())
        }
    }
    
    override fun getLayoutView(): View = binding.root
    
    /**
     * The last stream event taken from DiagnoseState.cache; onBackPressed signals it, so it must
     * hold the current event when the user leaves.
     */
    var currentStreamEvent: CDispDataStreamNewBeanEvent? = null
    var currentMsgBoxEvent: CDispMsgBoxBeanEvent? = null
    /**
     * Gates onLayoutReady, stream drawing and checkVciStatus: while false, stream events are
     * ignored and VCI checks do nothing.
     */
    var isActive = false
    
    /**
     * Every PID field starts at INITIAL_STATE (0) and gets its real value only on the first data
     * stream event that arrives while isActive is true.
     */
    var pidCoolantTemp: Short = INITIAL_STATE.toShort()
    var pidOilTemp: Short = INITIAL_STATE.toShort()
    var pidFuelPressure: Short = INITIAL_STATE.toShort()
    var pidEngineSpeed: Short = INITIAL_STATE.toShort()
    var pidSpeed: Short = INITIAL_STATE.toShort()
    var pidFuelRate: Short = INITIAL_STATE.toShort()
    /**
     * Set once the PID fields are chosen, so the mapping stays fixed for the life of this
     * activity.
     */
    var filtersInitialized = false
    var pidFuelLevel: Short = INITIAL_STATE.toShort()
    /**
     * Full fuel bar width in pixels, taken from a drawable's intrinsic width in onLayoutReady; it
     * stays 0 until then, so earlier fuel level rows draw a zero-width bar.
     */
    var meterWidth = 0
    
    /**
     * The cast is unchecked, so only the map type itself is checked at construction; lookups
     * return null for PIDs with no entry, and each gauge then skips its update.
     */
    @Suppress("UNCHECKED_CAST")
    val meterUnitMap = MeterUnitTable.getMeterUnits() as HashMap<Short, MeterUnitBean>
    
    companion object {
        const val INITIAL_STATE = 0
    }
    
    override fun onLayoutReady() {
        // Once active, later calls return at once, so the labels are not refilled and the start-up
        // animations do not replay.
        if (isActive) return
        
        // The scale labels are static text set before any data arrives; the unit labels are later
        // overwritten by each row's own unit.
        meterUnitMap[5.toShort()]?.let { meter ->
            binding.coolantUnit.text = meter.unit
            binding.coolantMin.text = meter.minimum.toString()
            // The middle label is halfway between minimum and maximum, so a range of 0 to 120
            // labels its middle 60.
            binding.coolantMid.text = (meter.minimum + (meter.maximum - meter.minimum) / 2).toString()
            binding.coolantMax.text = meter.maximum.toString()
        }
        
        meterUnitMap[92.toShort()]?.let { meter ->
            binding.oilTempUnit.text = meter.unit
            binding.oilTempMin.text = meter.minimum.toString()
            binding.oilTempMid.text = (meter.minimum + (meter.maximum - meter.minimum) / 2).toString()
            binding.oilTempMax.text = meter.maximum.toString()
        }
        
        meterUnitMap[10.toShort()]?.let { meter ->
            binding.fuelPressureUnit.text = meter.unit
            binding.fuelPressureMin.text = meter.minimum.toString()
            binding.fuelPressureMid.text = (meter.minimum + (meter.maximum - meter.minimum) / 2).toString()
            binding.fuelPressureMax.text = meter.maximum.toString()
        }
        
        meterUnitMap[13.toShort()]?.let { meter ->
            binding.speedUnit.text = meter.unit
        }
        
        meterUnitMap[157.toShort()]?.let { meter ->
            binding.fuelRateUnit.text = meter.unit
        }
        
        // The fuel rate caption is set here and set again on every fuel rate row, using the PID
        // chosen by the filters.
        binding.fuelRateName.text = MeterUnitTable.getUnitLabel(157.toShort())
        
        // The clock is refreshed only here and on each stream event, so it stands still while no
        // data arrives.
        binding.timeText.text = DateFormats.timeFormat.format(Date())
        binding.dateText.text = DateFormats.dateFormat.format(Date())
        
        /* 启动表盘动画 */
        val animationDarkMeterStart1 = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_meter_start1).apply {
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
        
        val animationDarkMeterStart2 = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_meter_start2).apply {
            interpolator = AccelerateDecelerateInterpolator()
            // Only the second animation gets this listener, which receives this activity; the
            // three small gauges share it.
            setAnimationListener(DarkMeterAnimEndListener(this@ProMeterDarkActivity))
            start()
        }
        
        // The bar's full width comes from the drawable's own size, so it matches the artwork and
        // not the view.
        meterWidth = ResUtils.getDrawableRes(R.drawable.a8105).intrinsicWidth
        
        // Sweeps the fuel bar from empty to full and the fuel rate text from 0 to 100 as a
        // start-up effect.
        AnimatorHelper.animateInt(binding.fuelLevelBar, "width", 0, meterWidth)
        AnimatorHelper.animateInt(binding.fuelRateValue, "textValue", 0, 100)
        
        // One Animation object drives both large pointers, so they sweep together.
        binding.engineSpeedPointer.startAnimation(animationDarkMeterStart1)
        binding.speedPointer.startAnimation(animationDarkMeterStart1)
        
        binding.coolantPointer.startAnimation(animationDarkMeterStart2)
        binding.oilTempPointer.startAnimation(animationDarkMeterStart2)
        binding.fuelPressurePointer.startAnimation(animationDarkMeterStart2)
    }
    
    override fun isDataStreamActivity() = true
    
    override fun backToMainPage() {
        // The meter table is reset before the base class leaves the page.
        MeterUnitTable.reset()
        super.backToMainPage()
    }


    /**
     * 处理CDISP事件
     */
    override fun handleCdispEvent(event: CdispEvent) {
        // NULL events are dropped before the view model is asked for a bean.
        if (event.type == CdispType.NULL) return
        
        val dataBean = DiagnosticViewModel.getInstance().getCurrentEvent(event)
        
        when (dataBean) {
            is CDispDataStreamBeanEvent -> {
                // The drawn data comes from the cache under the event's key, not from dataBean; if
                // the cache has nothing for the key, the cast yields null and nothing is drawn.
                currentStreamEvent = DiagnoseState.cache[event.key] as CDispDataStreamNewBeanEvent?
                currentStreamEvent?.let {
                    // Receiving stream data switches the screen from the message panel back to the
                    // gauges.
                    if (isActive) {
                        binding.msgLayout.visibility = View.GONE
                        binding.meterLayout.visibility = View.VISIBLE
                        
                        /* 只在第一次收到事件时初始化PID过滤 */
                        if (!filtersInitialized) {
                            // Each filter picks from the remaining PIDs, and the pick is then
                            // removed so a later filter cannot take it. Order matters: coolant
                            // chooses first and fuel level last.
                            val defaultPids = JNIConstant.MeterPids.clone() as ShortArray
                            val pidList = defaultPids.toHashSet()
                            pidCoolantTemp = MeterArrays.filterCT(pidList)
                            pidList.remove(pidCoolantTemp)
                            pidOilTemp = MeterArrays.filterOT(pidList)
                            pidList.remove(pidOilTemp)
                            pidFuelPressure = MeterArrays.filterFP(pidList)
                            pidList.remove(pidFuelPressure)
                            pidEngineSpeed = MeterArrays.filterES(pidList)
                            pidList.remove(pidEngineSpeed)
                            pidSpeed = MeterArrays.filterS(pidList)
                            pidList.remove(pidSpeed)
                            pidFuelRate = MeterArrays.filterFR(pidList)
                            pidList.remove(pidFuelRate)
                            pidFuelLevel = MeterArrays.filterFL(pidList)
                            pidList.remove(pidFuelLevel)
                            
                            filtersInitialized = true
                        }
                        
                        // Time and date are refreshed with each stream event.
                        binding.timeText.text = DateFormats.timeFormat.format(Date())
                        binding.dateText.text = DateFormats.dateFormat.format(Date())
                        
                        /* 更新指针角度 */
                        it.rowItems.forEach { item ->
                            when (item.pid) {
                                // Branches are tried in order, so if two PID fields hold the same
                                // value, only the first matching gauge is updated for that row.
                                pidCoolantTemp -> {
                                    // Coolant reads getValueByUnit like the other gauges.
                                    meterUnitMap[pidCoolantTemp]?.let { meter ->
                                        val rotation = meter.getProgress(item.valueByUnit) * 90 - 45
                                        // The small dials span 90 degrees: progress 0 gives -45
                                        // degrees, 0.5 points straight up at 0, and 1 gives 45.
                                        binding.coolantPointer.rotation = rotation
                                        binding.coolantUnit.text = item.rowUnit
                                        binding.coolantIcon.setImageResource(meter.getDarkType())
                                    }
                                }
                                pidOilTemp -> {
                                    meterUnitMap[pidOilTemp]?.let { meter ->
                                        val rotation = meter.getProgress(item.valueByUnit) * 90 - 45
                                        binding.oilTempPointer.rotation = rotation
                                        binding.oilTempUnit.text = item.rowUnit
                                        binding.oilTempIcon.setImageResource(meter.getDarkType())
                                    }
                                }
                                pidFuelPressure -> {
                                    meterUnitMap[pidFuelPressure]?.let { meter ->
                                        val rotation = meter.getProgress(item.valueByUnit) * 90 - 45
                                        binding.fuelPressurePointer.rotation = rotation
                                        binding.fuelPressureUnit.text = item.rowUnit
                                        binding.fuelPressureIcon.setImageResource(meter.getDarkType())
                                    }
                                }
                                pidEngineSpeed -> {
                                    meterUnitMap[pidEngineSpeed]?.let { meter ->
                                        val progress = meter.getProgress(item.valueByUnit)
                                        // Only progress strictly between 0 and 0.1 is halved, so
                                        // at exactly 0.1 the pointer moves from about 13.7 to 27.5
                                        // degrees.
                                        if (0.0F < progress && progress < 0.1)
                                            // When this branch is taken the pointer uses half the
                                            // angle: progress 0.08 gives 0.08 / 2 * 275 = 11 degrees
                                            // instead of 22.
                                            binding.engineSpeedPointer.rotation = progress / 2 * 275
                                        else
                                            binding.engineSpeedPointer.rotation = progress * 275
                                    }
                                }
                                pidSpeed -> {
                                    meterUnitMap[pidSpeed]?.let { meter ->
                                        val rotation = 275 * meter.getProgress(item.valueByUnit)
                                        // The large dials span 275 degrees from 0, so a progress
                                        // of 0.4 gives 110 degrees.
                                        binding.speedPointer.rotation = rotation
                                        binding.speedUnit.text = item.rowUnit
                                    }
                                }
                                pidFuelRate -> {
                                    // Fuel rate is shown as text, formatted by the meter's own
                                    // value format, rather than as a pointer.
                                    meterUnitMap[pidFuelRate]?.let { meter ->
                                        binding.fuelRateName.text = MeterUnitTable.getUnitLabel(pidFuelRate)
                                        binding.fuelRateValue.text = meter.getValueFormat().format(
                                            item.valueByUnit
                                        )
                                        binding.fuelRateUnit.text = item.rowUnit
                                    }
                                }
                                pidFuelLevel -> {
                                    // Only the presence of a table entry is checked; the width
                                    // uses the raw value as a percentage.
                                    if (meterUnitMap[pidFuelLevel] != null) {
                                        // The bar width scales the drawable's intrinsic width by
                                        // the value (in %), so 62 on a 200 px drawable gives a
                                        // 124 px bar; setWidth lays the bar out again.
                                        binding.fuelLevelBar.setWidth((meterWidth * item.valueByUnit / 100).toInt())
                                    }
                                }
                            }
                        }
                    }
                }
            }
            
            is CDispMsgBoxBeanEvent -> {
                // A message box is shown if its state flag or hourglass flag is set, and it hides
                // the gauges until the next stream event.
                currentMsgBoxEvent = dataBean
                
                if (currentMsgBoxEvent!!.getbState() || currentMsgBoxEvent!!.isbHaveHourglass()) {
                    binding.msgLayout.visibility = View.VISIBLE
                    binding.meterLayout.visibility = View.GONE
                    
                    binding.msgContent.text = currentMsgBoxEvent!!.strContext
                    
                    if (currentMsgBoxEvent!!.isbHaveHourglass()) {
                        binding.msgProgress.visibility = View.VISIBLE
                        // The percentage appears only for hourglass boxes; other boxes hide it.
                        binding.msgProgress.text = "${currentMsgBoxEvent!!.progress}%"
                    } else {
                        binding.msgProgress.visibility = View.GONE
                    }
                } else {
                    binding.msgLayout.visibility = View.GONE
                    // Boxes with neither flag hide the panel and are passed to the base class; the
                    // gauges stay hidden until stream data arrives.
                    super.handleCdispEvent(event)
                }
            }
        }
    }
    
    override fun onVciChanged(vci: Vci) {
        // Only status 1 triggers a check; checkVciStatus then reads the global
        // JNIConstant.VciStatus, not the status in this event.
        if (vci.VciStatus == 1) {
            checkVciStatus()
        }
    }
    
    override fun adjustOrientation() {
        requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
    
    override fun showLayout() {
        initStatusBar()
    }
    
    override fun onBackPressed() {
        currentStreamEvent?.let {
            // The back flag is set and the waiting stream event is signalled before the default
            // back handling, and only if a stream event has been stored.
            it.setBackFlag(50331903)
            it.lockAndSignalAll()
            // Marks the exit so that a later checkVciStatus with the VCI connected restarts the
            // diagnosis.
            JNIConstant.isExiting = true
        }
        super.onBackPressed()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // The diagnostic helper is notified after the base class has run its own teardown.
        EobdDiagHelper.notifyWaitDiag()
    }
    
    fun checkVciStatus() {
        if (!isFinishing && isActive) {
            // A status of 0 shows the VCI panel over the dashboard.
            if (JNIConstant.VciStatus == 0) {
                binding.vciLayout.visibility = View.VISIBLE
            } else {
                // With the VCI connected, the panel is hidden and the diagnosis restarted only
                // after a diagnostic exit or a back press; otherwise nothing changes.
                if (JNIConstant.isDiagnosticExit || JNIConstant.isExiting) {
                    binding.vciLayout.visibility = View.GONE
                    JNIConstant.meterType = GaugeStyle.DARK
                    // The dark gauge style is recorded before the diagnosis restarts, so the
                    // restart can use it.
                    EobdDiagHelper.startEobdDiag(113)
                }
            }
        }
    }
}
