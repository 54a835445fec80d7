/*
 * Runs the acceleration test from the vehicle's OBD data stream instead of from GPS.
 * handleCdispEvent drives everything. Message-box events show an overlay with text and progress.
 * Data-stream events are read back from DiagnoseState.cache. On the first data-stream event, four
 * meter PIDs are chosen from JNIConstant.MeterPids. On every data-stream event, the speed row
 * feeds AccelTestState and the other rows fill the gauges, followed by the acceleration, time and
 * distance readouts. When the test completes, or back is pressed outside a test, the stream event
 * is flagged and signalled so the stream exits. backToMainPage then opens the report only if
 * updateTargetSpeed reports a change.
 */
package com.syvilio.tabscanap.activity.obdgopro

import app.accel.AccelTestState
import app.accel.StateViewController
import anim.AnimatorHelper
import android.view.View
import app.vehicle.coding.EobdDiagHelper
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.bean.diag.AccUnitBean
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent
import com.syvilio.tabscanap.bean.diag.CDispDataStreamNewBeanEvent
import com.syvilio.tabscanap.bean.diag.CDispMsgBoxBeanEvent
import com.syvilio.tabscanap.bean.diag.MeterUnitBean
import com.syvilio.tabscanap.bean.enumeration.UnitType
import com.syvilio.tabscanap.bean.event.CdispEvent
import com.syvilio.tabscanap.bean.event.CdispType
import com.syvilio.tabscanap.bean.event.Vci
import com.syvilio.tabscanap.databinding.ActObdgoProAccMeterObdBinding
import com.syvilio.tabscanap.databinding.LayoutStateAccBinding
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant
import com.syvilio.tabscanap.jni.diagnostic.constant.MeterArrays
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel
import com.syvilio.tabscanap.util.UnitPrefs
import app.core.CarSession
import app.diag.GaugeStyle
import app.diag.MeterUnitTable
import app.diag.TestState
import app.diagnose.DiagnoseState
import app.listener.ActionClickListener

/**
 * 加速测试 - OBD 仪表版
 *
 * 解析车辆数据流中的 4 个 Meter PID，并显示加速度、时间和距离
 */
class ProAccOBDMeterActivity : ProAccActivity() {

    // ===== Meter PID 分类 =====
    private var meterPidsInitialized = false
    /**
     * These four PIDs are chosen once, on the first data-stream event, and are 0 until then.
     */
    private var speedMeterPid: Short = 0
    private var rpmMeterPid: Short = 0
    private var loadMeterPid: Short = 0
    private var enginePowerMeterPid: Short = 0

    // ===== 布局 =====
    val binding: ActObdgoProAccMeterObdBinding by lazy {
        // Click listeners are attached while inflating, so they exist as soon as the binding is
        // first used.
        ActObdgoProAccMeterObdBinding.inflate(layoutInflater).apply {
            headerBack.setOnClickListener(ActionClickListener(4, this@ProAccOBDMeterActivity))
            toConnect.setOnClickListener(ProGuardedClickListener())
        }
    }

    override fun getLayoutView(): View = binding.root

    /**
     * ========== 前置初始化 ==========
     */
    override fun onPreInit() {
        // 状态管理器配置
        viewModel.listener = MeterStateListener()
    }

    /**
     * ========== 布局就绪 ==========
     */
    override fun onLayoutReady() {
        // This block sets up colours and intro animations only while initialized is false. It does
        // not set that flag itself.
        if (!initialized) {
            binding.apply {
                // 仪表盘配色
                firstGauge.setBackgroundColors(intArrayOf(-10069217, -10076647, -10082790))
                firstGauge.setProgressColors(intArrayOf(-862391, -879557, -894659))
                firstGauge.invalidate()
                thirdGauge.setBackgroundColors(intArrayOf(-10074855, -13343179, -10074855))
                thirdGauge.setProgressColors(intArrayOf(-940997, -8588675, -940997))
                thirdGauge.invalidate()

                accGauge.setBackgroundColors(intArrayOf(-13670814, -14926234, -11391130))
                accGauge.setProgressColors(intArrayOf(-9507357, -12480531, -4296979))

                accGauge.invalidate()

                // 启动初始动画
                AnimatorHelper.animateInt(accGauge, "ProgressInt", 0, 101)
                AnimatorHelper.animateInt(firstGauge, "ProgressInt", 0, 101)
                AnimatorHelper.animateInt(thirdGauge, "ProgressInt", 0, 101)

                // 动画：数值文本
                AnimatorHelper.animateFloat(accValue, "TextFloatValue1", 0f, 1.5f)
                // The casts require meterUnitMap to hold non-null entries under both keys;
                // otherwise they throw.
                AnimatorHelper.animateInt(
                    firstValue, "textValue",
                    (meterUnitMap[0x0D.toShort()] as MeterUnitBean).minimum,
                    (meterUnitMap[0x0D.toShort()] as MeterUnitBean).maximum
                )
                // Only this last animation gets the end listener.
                AnimatorHelper.animateInt(
                    thirdValue, "textValue",
                    (meterUnitMap[0x6F.toShort()] as MeterUnitBean).minimum,
                    (meterUnitMap[0x6F.toShort()] as MeterUnitBean).maximum
                ).addListener(ObdMeterAnimEndListener(this@ProAccOBDMeterActivity))
            }
        }
    }

    override fun isDataStreamActivity() = true

    /**
     * ========== 返回主页 ==========
     */
    override fun backToMainPage() {
        // When updateTargetSpeed returns true, the meter table is cleared and the page is replaced
        // by the report. When it returns false, the page just closes.
        val speedUpdated = AccelTestState.updateTargetSpeed()
        if (speedUpdated) {
            MeterUnitTable.reset()
            startActivityOptionalFinish(ProAccReportActivity::class.java, true)
        } else {
            finish()
        }
    }

    /**
     * ========== 车辆数据处理 ==========
     * OBD版本：解析并判断4个Meter PID
     */
    override fun handleCdispEvent(event: CdispEvent) {
        // NULL events are dropped before any lookup.
        if (event.type == CdispType.NULL) return

        // Resolves the generic event into its concrete bean type, which selects the branch below.
        val dispatchEvent = DiagnosticViewModel.getInstance().getCurrentEvent(event)
        val binding = binding

        if (dispatchEvent is CDispMsgBoxBeanEvent) {
            // 消息框显示
            msgBoxEvent = dispatchEvent
            // The overlay is shown when bState is set or an hourglass is requested. Otherwise the
            // event goes to the base class.
            val showMessage = msgBoxEvent!!.getbState() || msgBoxEvent!!.isbHaveHourglass()

            binding.msgLayout.visibility = if (showMessage) View.VISIBLE else View.GONE

            if (showMessage) {
                // Back stays hidden while a message is up. The next data-stream event makes it
                // visible again.
                binding.headerBack.visibility = View.GONE

                val contextValue = msgBoxEvent!!.strContext
                binding.msgText.text = contextValue

                if (msgBoxEvent!!.isbHaveHourglass()) {
                    binding.progressText.apply {
                        visibility = View.VISIBLE
                        // The hourglass progress is shown as a percentage, for example 45 becomes
                        // "45%".
                        text = msgBoxEvent!!.progress.toString() + "%"
                    }
                } else {
                    binding.progressText.visibility = View.GONE
                }
            } else {
                super.handleCdispEvent(event)
            }
        } else if (dispatchEvent is CDispDataStreamBeanEvent) {
            // 数据流显示
            binding.msgLayout.visibility = View.GONE
            binding.headerBack.visibility = View.VISIBLE

            // The rows come from the cache entry stored under event.key, not from dispatchEvent.
            // If that entry is null, rows are skipped but the readouts below still refresh.
            val streamEvent = DiagnoseState.cache[event.key] as CDispDataStreamNewBeanEvent?
            dataStreamEvent = streamEvent

            // ========== Meter PID 分类 ==========
            if (!meterPidsInitialized) {
                // 初始化 HashSet
                val meterPids = JNIConstant.MeterPids.clone()
                // The filters run in a fixed order, and each chosen PID is removed before the next
                // filter runs. This way every filter picks only from what remains, and no PID is
                // assigned to two roles.
                val pidSet = HashSet<Short>()
                for (pid in meterPids) {
                    pidSet.add(pid)
                }

                // 使用 MeterArrays 的过滤函数
                speedMeterPid = MeterArrays.filterS(pidSet)
                pidSet.remove(speedMeterPid)

                rpmMeterPid = MeterArrays.filterES(pidSet)
                pidSet.remove(rpmMeterPid)

                loadMeterPid = MeterArrays.filterT(pidSet)
                pidSet.remove(loadMeterPid)

                enginePowerMeterPid = MeterArrays.filterEL(pidSet)
                pidSet.remove(enginePowerMeterPid)

                meterPidsInitialized = true
            }

            // 初始化状态
            if (AccelTestState.status == TestState.IDLE) {
                // The first stream data moves an IDLE test to READY_TEST, with lastTime set to one
                // second after the current time in seconds.
                AccelTestState.lastTime = System.currentTimeMillis() / 1000.0 + 1
                AccelTestState.status = TestState.READY_TEST
            }

            // ========== 核心展示为车速 Meter ==========
            streamEvent?.rowItems?.let { rowItems ->
                for (rowItem in rowItems) {
                    val pid = rowItem.pid

                    if (pid == speedMeterPid) {
                        rowItem.valueMap
                        // Only the speed row feeds the test, using its numeric value and the
                        // current time in seconds.
                        AccelTestState.onSpeedSample(rowItem.numValue, System.currentTimeMillis() / 1000.0)

                        // 第一个仪表盘是车速
                        binding.firstGauge.setProgress(rowItem.progress)
                        binding.firstUnit.text = rowItem.rowUnit
                        binding.firstValue.text = rowItem.formatValue
                        binding.firstLabel.text = MeterUnitTable.getUnitLabel(speedMeterPid)

                    } else if (pid == loadMeterPid) {
                        // 第三个仪表盘
                        binding.thirdGauge.setProgress(rowItem.progress)
                        binding.thirdUnit.text = rowItem.rowUnit
                        binding.thirdValue.text = rowItem.formatValue
                        binding.thirdLabel.text = MeterUnitTable.getUnitLabel(loadMeterPid)
                        MeterUnitTable.getUnitLabel(loadMeterPid)
                    } else if (pid == rpmMeterPid) {
                        // 第二个是转速
                        binding.secondUnit.text = rowItem.rowUnit
                        binding.secondValue.text = rowItem.formatValue
                    } else if (pid == enginePowerMeterPid) {
                        // The fourth readout shows its value and unit together in one text.
                        binding.fourthLabel.text = MeterUnitTable.getUnitLabel(enginePowerMeterPid)

                        binding.fourthValue.text = rowItem.formatValue + rowItem.rowUnit
                    }
                }
            }

            // ========== 显示加速度 ==========
            (accUnitMap['\u0000'] as AccUnitBean?)?.let { unitBean ->
                val formatted = String.format(unitBean.valueFormat, AccelTestState.acceleration)
                // The gauge progress comes from the unit bean's own scaling of the acceleration.
                val progress = unitBean.getProgress(AccelTestState.acceleration)

                binding.accGauge.setProgress(progress)
                binding.accValue.text = formatted
                binding.accUnit.text = unitBean.unit
            }
            binding.accLabel.setText(R.string.acc)

            // ========== 显示时间 ==========
            binding.elapsedValue.text = AccelTestState.formatElapsed()
            binding.timingLabel.setText(R.string.timing)

            // 显示距离
            val distanceUnit = accUnitMap['\u0001'] as AccUnitBean
            binding.distanceValue.text = String.format(distanceUnit.valueFormat, AccelTestState.distance) + distanceUnit.unit
            binding.distanceLabel.setText(R.string.acc_distance)

            // 更新状态
            viewModel.updateState(AccelTestState.status)

            // 完成后退出数据流
            if (AccelTestState.status == TestState.COMPLETE) {
                // Sets the back flag and wakes all threads waiting on the stream event, so the
                // data stream exits. The back-press path does the same outside a test.
                dataStreamEvent?.let { localStreamEvent ->
                    localStreamEvent.setBackFlag(0x30000FF)
                    localStreamEvent.lockAndSignalAll()
                }
            }
        }
    }

    /**
     * ========== VCI 状态变化监听 ==========
     */
    override fun onVciChanged(event: Vci) {
        // Only VciStatus 1 is handled. Because type is fixed to STREAM, the two exit flags in
        // JNIConstant decide whether the display resets.
        if (event.VciStatus == 1) {
            val type = CdispType.STREAM
            val connected = when {
                type == CdispType.NULL -> false
                JNIConstant.isDiagnosticExit -> false
                JNIConstant.isExiting -> false
                else -> true
            }
            if (!connected) {
                resetDisplay()
            }
        }
    }

    /**
     * ========== 返回键处理 ==========
     */
    override fun onBackPressed() {
        // During a test, back cancels the test instead of leaving the page.
        if ("TESTING" == AccelTestState.status.name) {
            AccelTestState.status = TestState.CANCELED
        } else {
            if (dataStreamEvent != null) {
                // The loading dialog wraps the flag-and-signal step. Without a stream event, the
                // default back handling runs.
                showLoading()
                dataStreamEvent!!.setBackFlag(0x30000FF)
                dataStreamEvent!!.lockAndSignalAll()
                dismissLoadingDialog()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * ========== 生命周期 ==========
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared meter table so the next page starts without these units.
        MeterUnitTable.reset()
    }

    /**
     * ========== 状态布局 ==========
     */
    override fun getLayoutState(): LayoutStateAccBinding = binding.layoutState

    /**
     * ========== 重置显示 ==========
     */
    fun resetDisplay() {
        // Does nothing until the page has been initialized.
        if (!initialized) return

        val b = binding
        // 重置测试状态
        AccelTestState.configure(UnitType.TYPE_EN == UnitPrefs.getUnit(), false)

        // 更新车辆信息
        CarSession.instance.vehicleStore.currentCar?.let {
            AccelTestState.carInfo = it
        }

        // Stops any running test before the readouts are cleared.
        AccelTestState.stopTest()

        // 隐藏数值和仪表盘
        AnimatorHelper.hideViews(
            b.firstValue, b.accValue, b.thirdValue,
            b.firstGauge, b.accGauge, b.thirdGauge
        )

        // 更新提示信息
        val disconnectedText = getString(R.string.no_server_data)
        b.apply {
            firstValue.text = disconnectedText
            thirdValue.text = disconnectedText
            accValue.text = disconnectedText

            // 清空单位文本
            firstUnit.text = disconnectedText
            thirdUnit.text = disconnectedText
            accUnit.text = disconnectedText
        }

        // 更新 VCI 显示状态
        if (!isFinishing) {
            binding.apply {
                // With VciStatus 0, the VCI prompt and back button are shown. Otherwise the prompt
                // is hidden, the gauge style is set to ACC and EOBD diagnosis restarts.
                if (JNIConstant.VciStatus == 0) {
                    vciLayout.visibility = View.VISIBLE
                    headerBack.visibility = View.VISIBLE
                } else {
                    vciLayout.visibility = View.GONE
                    JNIConstant.meterType = GaugeStyle.ACC
                    EobdDiagHelper.startEobdDiag(0x71)
                }
            }
        }
    }

    /**
     * 状态管理器监听器
     */
    class MeterStateListener : StateViewController.StateActionListener {
        /**
         * Nothing is needed here, because the test becomes READY_TEST inside handleCdispEvent when
         * stream data arrives.
         */
        override fun onStart() {
        }

        /**
         * Retry only stops the current test. The next stream events then restart it through the
         * IDLE check.
         */
        override fun onRetry() {
            // 停止测试
            AccelTestState.stopTest()
        }
    }
}
