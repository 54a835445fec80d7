/*
 * Shows five live vehicle readings as gauges, each with a numeric readout, driven by diagnostic
 * display events. getLayoutView builds the binding, and onLayoutReady colours the gauges and
 * starts their entry animations. Stream events are cached in dataStream, and once viewReady is
 * true the first drawn frame picks one PID per gauge from JNIConstant.MeterPids; later frames copy
 * the matching rows into the views. Message-box events swap the gauges for a message panel, and
 * VCI changes can restart the gauge diagnostic, while back, exit and destroy paths signal the
 * native side and reset shared unit state.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import animation.AnimatorHelper
import app.callbacks.BackPressAction2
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
import com.syvilio.tabscanap.databinding.ActObdgoProNumberMeterBinding
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant
import com.syvilio.tabscanap.jni.diagnostic.constant.MeterArrays
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel
import app.diag.GaugeStyle
import app.diag.MeterUnitTable
import app.diagnose.DiagnoseState
import statusbar.ImmersionBarHelper
import java.util.HashMap
import java.util.HashSet

/**
 * A landscape data-stream screen whose state lives in these fields; the five PID fields hold
 * DEFAULT_FLAG until the first drawn stream frame resolves them.
 */
class ProMeterNumberActivity : BaseWithLayoutActivity() {

    /**
     * While false, stream frames are cached but not drawn and updateVciLayout does nothing; once
     * true, onLayoutReady returns at once. Nothing in this class sets it, but
     * NumberMeterAnimEndListener is given this activity.
     */
    var viewReady = false
    /**
     * Set right after PID selection, so the five filters run on the first drawn frame only.
     */
    var meterPidsResolved = false

    var ctPid: Short = DEFAULT_FLAG.toShort()
    var fpPid: Short = DEFAULT_FLAG.toShort()
    var esPid: Short = DEFAULT_FLAG.toShort()
    var sPid: Short = DEFAULT_FLAG.toShort()
    var flPid: Short = DEFAULT_FLAG.toShort()

    /**
     * Newest cached stream frame, stored even before viewReady, so onBackPressed can flag it
     * whenever one has arrived.
     */
    var dataStream: CDispDataStreamNewBeanEvent? = null
    var msgBox: CDispMsgBoxBeanEvent? = null

    /**
     * Inflated on first access, which is getLayoutView, so every later binding read reuses that
     * same view tree.
     */
    val bindingLazy = lazy {
        ActObdgoProNumberMeterBinding.inflate(layoutInflater)
    }

    val binding: ActObdgoProNumberMeterBinding
        get() = bindingLazy.value

    /**
     * Fetched once at construction; onLayoutReady reads keys 13, 5 and 10 with !!, so a missing
     * entry throws there.
     */
    val meterUnitMap: HashMap<Short, MeterUnitBean> = MeterUnitTable.getMeterUnits()

    override fun getLayoutView(): View {
        // Both callbacks are attached before the root is handed to the base class.
        binding.setBackAction(BackPressAction2(2, this))
        binding.setCheckCallback(MeterNumberCheckCallback())
        return binding.root
    }


    override fun onLayoutReady() {
        // Keeps the colours and entry animations from being applied a second time.
        if (viewReady) return

        //圆形仪表的颜色设置
        binding.apply {
            speedMeter.setBackgroundColors(intArrayOf(-13670814, -14926234, -11391130))
            speedMeter.setProgressColors(intArrayOf(-9507357, -12480531, -4296979))
            speedMeter.invalidate()
            fuelLevelMeter.setBackgroundColors(intArrayOf(-10069217, -10076647, -10082790))
            fuelLevelMeter.setProgressColors(intArrayOf(-862391, -879557, -894659))
            fuelLevelMeter.invalidate()
            engineSpeedMeter.setBackgroundColors(intArrayOf(-10074855, -13343179, -10074855))
            engineSpeedMeter.setProgressColors(intArrayOf(-940997, -8588675, -940997))
            engineSpeedMeter.invalidate()

            coolantMeter.setBgColor(-13410504)
            coolantMeter.setProgressColor(-10238626)
            coolantMeter.invalidate()
            fuelPressureMeter.setBgColor(-14860173)
            fuelPressureMeter.setProgressColor(-13337869)
            fuelPressureMeter.invalidate()
        }
        //圆形仪表的入场动画
        AnimatorHelper.ofInt(binding.speedMeter, "ProgressInt", 0, 101)
        AnimatorHelper.ofInt(binding.fuelLevelMeter, "ProgressInt", 0, 101)
        AnimatorHelper.ofInt(binding.engineSpeedMeter, "ProgressInt", 0, 101)
        AnimatorHelper.ofInt(binding.coolantMeter, "ProgressInt", 0, 101)
        AnimatorHelper.ofInt(binding.fuelPressureMeter, "ProgressInt", 0, 101)
        //数字仪表的入场动画
        AnimatorHelper.ofInt(binding.speedValue, "textValue", meterUnitMap[13]!!.minimum, meterUnitMap[13]!!.maximum)
        AnimatorHelper.ofInt(binding.fuelLevelValue, "textValue", 0, 100)
        AnimatorHelper.ofInt(binding.engineSpeedValue, "textValue", 0, 10000)
        AnimatorHelper.ofInt(binding.coolantValue, "textValue", meterUnitMap[5]!!.minimum, meterUnitMap[5]!!.maximum)
        AnimatorHelper.ofInt(
            binding.fuelPressureValue,
            "textValue",
            meterUnitMap[10]!!.minimum,
            meterUnitMap[10]!!.maximum
        ).apply {
            // Only this last animator gets the end listener and an explicit start.
            addListener(NumberMeterAnimEndListener(this@ProMeterNumberActivity))
            start()
        }
    }

    override fun isDataStreamActivity(): Boolean {
        return true
    }

    override fun handleCdispEvent(event: CdispEvent) {
        // NULL events are dropped before the view model is asked for a bean.
        if (event.type == CdispType.NULL) {
            return
        }
        when (val bean = DiagnosticViewModel.getInstance().getCurrentEvent(event)) {
            is CDispDataStreamBeanEvent -> {
                // Cached before the viewReady check, so the first drawn frame uses the newest data
                // rather than the first to arrive.
                dataStream = DiagnoseState.cache[event.key] as CDispDataStreamNewBeanEvent?

                if (!viewReady) {
                    return
                }

                binding.run {
                    // A stream frame replaces any message panel that a message box left showing.
                    msgLayout.visibility = View.GONE
                    contentLayout.visibility = View.VISIBLE

                    if (!meterPidsResolved) {
                        //确定3个圆形仪表和两个个仪表的id
                        val meterPIDs = JNIConstant.MeterPids.clone()
                        // The set removes duplicate PIDs from the cloned array, so the original
                        // array is never changed.
                        val tempSet = HashSet<Short>()
                        meterPIDs.forEach { _pid ->
                            tempSet.add(_pid)
                        }
                        //CT
                        ctPid = MeterArrays.filterCT(tempSet)
                        // Each pick is removed before the next filter runs, so the order CT, FP,
                        // ES, S, FL sets priority: if filterCT returns 5 from {5, 10, 12, 13, 47},
                        // filterFP chooses among 10, 12, 13 and 47.
                        tempSet.remove(ctPid)
                        //FP
                        fpPid = MeterArrays.filterFP(tempSet)
                        tempSet.remove(fpPid)
                        //ES
                        esPid = MeterArrays.filterES(tempSet)
                        tempSet.remove(esPid)
                        //S
                        sPid = MeterArrays.filterS(tempSet)
                        tempSet.remove(sPid)
                        //燃油液位
                        flPid = MeterArrays.filterFL(tempSet)
                        tempSet.remove(flPid)
                        // The FP slot shows the sensor its filter picked, labelled by it.
                        (root.findViewById<View>(R.id.right) as TextView).text = MeterUnitTable.getUnitLabel(fpPid)

                        meterPidsResolved = true
                    }

                    // With no cached frame the views stay unchanged, but the PIDs are already
                    // resolved.
                    val stream = dataStream ?: return
                    for (row in stream.rowItems) {
                        val pid = row.pid
                        val extra = row.extra
                        // The first matching branch wins, so if two slots hold the same pid, only
                        // the earlier slot updates.
                        when {
                            // Each slot draws only when extra supplies its format string; for
                            // example, valueFormat %.1f with valueByUnit 90.24 shows 90.2.
                            pid == ctPid -> {
                                //冷却液
                                if (extra != null) {
                                    //更新进度和单位
                                    coolantMeter.progress = row.progress
                                    coolantUnit.text = row.rowUnit
                                    //更新值
                                    //冷却液温度
                                    coolantValue.text = String.format(extra.valueFormat, row.valueByUnit)
                                }
                            }
                            pid == fpPid -> {
                                //燃油压力
                                if (extra != null) {
                                    //更新进度和单位
                                    fuelPressureMeter.progress = row.progress
                                    fuelPressureUnit.text = row.rowUnit
                                    //更新值
                                    fuelPressureValue.text = String.format(extra.valueFormat, row.valueByUnit)
                                }
                            }
                            pid == esPid -> {
                                //引擎速度
                                if (extra != null) {
                                    //更新进度和单位
                                    engineSpeedMeter.progress = row.progress
                                    engineSpeedUnit.text = row.rowUnit
                                    //更新值
                                    engineSpeedValue.text = String.format(extra.valueFormat, row.valueByUnit)
                                }
                            }
                            pid == sPid -> {
                                //车速
                                if (extra != null) {
                                    //更新进度和单位
                                    speedMeter.progress = row.progress
                                    speedUnit.text = row.rowUnit
                                    //更新值
                                    speedValue.text = String.format(extra.valueFormat, row.valueByUnit)
                                }
                            }
                            pid == flPid -> {
                                //燃油液位
                                if (extra != null) {
                                    //更新值
                                    val flStr = String.format(extra.valueFormat, row.valueByUnit)
                                    // Unlike the other slots, the unit is appended to the readout
                                    // text, so 42 and % give 42%.
                                    fuelLevelValue.text = flStr + row.rowUnit
                                    //更新进度
                                    fuelLevelMeter.progress = row.progress
                                }
                            }
                        }
                    }
                }
            }
            is CDispMsgBoxBeanEvent -> {
                msgBox = bean
                // The panel shows when bState is true or an hourglass is requested; otherwise it
                // hides and the base class handles the box.
                if (msgBox?.getbState() == true || msgBox?.isbHaveHourglass() == true) {
                    binding.run {
                        msgLayout.visibility = View.VISIBLE
                        contentLayout.visibility = View.GONE
                        msgContent.text = msgBox?.strContext
                        if (msgBox?.isbHaveHourglass() == true) {
                            textMeterNext.visibility = View.VISIBLE
                            // The hourglass shows a percentage, so a progress of 40 reads 40%.
                            textMeterNext.text = "${msgBox?.progress}%"
                        } else {
                            textMeterNext.visibility = View.GONE
                        }
                    }
                } else {
                    binding.msgLayout.visibility = View.GONE
                    super.handleCdispEvent(event)
                }
            }
        }
    }

    override fun onVciChanged(vci: Vci) {
        // Only status 1 is handled, and the layout refreshes only if diagnostics have exited or
        // are exiting.
        if (vci.VciStatus == 1) {
            val type = CdispType.STREAM
            if (type == CdispType.NULL || JNIConstant.isDiagnosticExit || JNIConstant.isExiting) {
                updateVciLayout()
            }
        }
    }

    override fun adjustOrientation() {
        // The screen is locked to landscape.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun showLayout() {
        val immersionBar = ImmersionBarHelper.with(this)
        // Bar mode 3 is set before init applies the configuration.
        immersionBar.setBarMode(3)
        immersionBar.init()
    }

    override fun backToMainPage() {
        // The unit table is reset before the base navigation runs.
        MeterUnitTable.reset()
        super.backToMainPage()
    }

    override fun onBackPressed() {
        // Runs only if a frame has arrived: the back flag is set before waiters are signalled, and
        // the exiting flag is raised before the base back handling.
        dataStream?.run {
            setBackFlag(50331903)
            lockAndSignalAll()
            JNIConstant.isExiting = true
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The base teardown runs first, and notifyWaitDiag runs after it.
        super.onDestroy()
        EobdDiagHelper.notifyWaitDiag()
    }

    //更新VCI连接布局
    fun updateVciLayout() {
        // Layout changes wait until the view is ready.
        if (!viewReady) {
            return
        }
        // A VciStatus of 0 shows the connection panel; otherwise, if diagnostics have exited or
        // are exiting, the panel hides and the diagnostic restarts.
        if (JNIConstant.VciStatus == 0) {
            binding.vciLayout.visibility = View.VISIBLE
        } else if (CdispType.STREAM == CdispType.NULL || JNIConstant.isDiagnosticExit || JNIConstant.isExiting) {
            //诊断已退出时重新启动仪表诊断
            binding.vciLayout.visibility = View.GONE
            // The gauge style is set before the start call.
            JNIConstant.meterType = GaugeStyle.NUMBER
            EobdDiagHelper.startEobdDiag(113)
        }
    }

    companion object {
        /**
         * The unresolved value held by the five PID fields.
         */
        const val DEFAULT_FLAG = 0
    }
}
