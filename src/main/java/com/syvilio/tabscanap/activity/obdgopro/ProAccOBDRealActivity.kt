/*
 * Runs an acceleration test driven by a live OBD data stream and draws its speed, load, turbo,
 * acceleration, elapsed-time and distance readouts. Data-stream events go through
 * handleCdispEvent: it resolves the speed, load and turbo PIDs once, feeds each speed sample into
 * AccelTestState, and redraws the views from that shared state. Message-box events instead show or
 * hide an overlay. When the VCI connects, checkVciState configures and stops any running test,
 * starts EOBD diagnostics and starts screen recording. onPause stops the recorder, and onDestroy
 * resets the meter table and stops the recorder service.
 */
package com.syvilio.tabscanap.activity.obdgopro

import app.accel.AccelTestState
import app.accel.StateViewController
import anim.AnimatorHelper
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.view.View
import app.ui.callback.DiagnosticPage
import app.vehicle.coding.EobdDiagHelper
import com.blankj.utilcode.util.Utils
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
import com.syvilio.tabscanap.databinding.ActObdgoProAccRealObdBinding
import com.syvilio.tabscanap.databinding.LayoutStateAccBinding
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant
import com.syvilio.tabscanap.jni.diagnostic.constant.MeterArrays
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel
import com.syvilio.tabscanap.service.ScreenRecorderService
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.UnitUtils
import app.core.ScreenRecorder
import app.diag.GaugeStyle
import app.diag.MeterUnitTable
import app.diag.TestState
import app.diagnose.DiagnoseState
import java.util.HashSet

class ProAccOBDRealActivity : ProAccActivity(), DiagnosticPage {

    /**
     * These three PIDs stay 0 until the first data-stream event resolves them, so no row matches
     * them before that.
     */
    private var speedPid: Short = 0
    private var loadPid: Short = 0
    private var turboPid: Short = 0

    /**
     * The binding is inflated on the first getBinding call, and the same views are reused
     * afterwards.
     */
    private val bindingLazy = lazy {
        ActObdgoProAccRealObdBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View = getBinding().getRoot()

    /**
     * Guards the one-time PID resolution in handleCdispEvent.
     */
    private var pidsReady = false

    override fun onPreInit() {
        getBinding().headerBack.setOnClickListener { backToMainPage() }
        getBinding().actionButton.setOnClickListener(ProAccObdClickListener())
        this.viewModel.listener = StateCallback()
    }

    override fun onLayoutReady() {
        // The turbo bar colours and its 0-to-101 intro animation are set up only while the page is
        // not yet initialized.
        if (!this.initialized) {
            getBinding().turboProgress.setBackgroundColors(intArrayOf(-10074855, -13343179, -10074855))
            getBinding().turboProgress.setProgressColors(intArrayOf(-940997, -8588675, -940997))
            getBinding().turboProgress.invalidate()
            AnimatorHelper.ofInt(getBinding().turboProgress, "ProgressInt", 0, 101).addListener(RealMeterAnimEndListener(this))
        }
        val mediaProjectionManager = Utils.getApp().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val intent = mediaProjectionManager.createScreenCaptureIntent()
        // Screen capture permission is requested on every layout pass. The result comes back with
        // request code REQ_RECORD.
        if (intent != null) {
            startActivityForResult(intent, ProAccGpsRealActivity.REQ_RECORD)
        }
    }

    override fun backToMainPage() {
        // If updateTargetSpeed returns true, the report screen opens; otherwise the page just
        // closes.
        val updated = AccelTestState.updateTargetSpeed()
        if (updated) {
            startActivityOptionalFinish(ProAccReportActivity::class.java, true)
        } else {
            finish()
        }
    }

    override fun handleCdispEvent(event: CdispEvent) {
        // NULL events are dropped before the view model is asked for a bean.
        if (event.type == CdispType.NULL) {
            return
        }
        when (val baseBeanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(event)) {
            is CDispMsgBoxBeanEvent -> {
                this.msgBoxEvent = baseBeanEvent
                // The overlay is shown when the box is active or has an hourglass; a progress of
                // 42 is shown as "42%".
                if (baseBeanEvent.getbState() || baseBeanEvent.isbHaveHourglass()) {
                    getBinding().msgLayout.visibility = View.VISIBLE
                    getBinding().headerBack.visibility = View.GONE
                    getBinding().msgText.text = baseBeanEvent.getStrContext()
                    if (baseBeanEvent.isbHaveHourglass()) {
                        getBinding().msgProgress.visibility = View.VISIBLE
                        getBinding().msgProgress.text = baseBeanEvent.getProgress().toString() + "%"
                    } else {
                        getBinding().msgProgress.visibility = View.GONE
                    }
                } else {
                    getBinding().msgLayout.visibility = View.GONE
                    // An inactive message box hides the overlay and hands the event to the base
                    // class.
                    super.handleCdispEvent(event)
                }
            }
            is CDispDataStreamBeanEvent -> {
                getBinding().msgLayout.visibility = View.GONE
                getBinding().headerBack.visibility = View.VISIBLE
                // The stream event is read from DiagnoseState.cache by the event key, not taken
                // from the bean. If there is no entry, the !! further down throws.
                this.dataStreamEvent = DiagnoseState.cache.get(event.key) as CDispDataStreamNewBeanEvent?
                val binding = getBinding()

                // Resolve the speed, load and turbo PIDs once from the meter PID list
                if (!pidsReady) {
                    // Each filter picks from the PIDs still left in the set, and its pick is
                    // removed before the next filter runs. For example, the PID chosen as speed
                    // can no longer be chosen as load.
                    val beans = JNIConstant.MeterPids.clone()
                    val hashSet = HashSet<Short>()
                    for (b in beans) {
                        hashSet.add(b)
                    }
                    speedPid = MeterArrays.filterS(hashSet)
                    hashSet.remove(speedPid)
                    loadPid = MeterArrays.filterES(hashSet)
                    hashSet.remove(loadPid)
                    turboPid = MeterArrays.filterT(hashSet)
                    hashSet.remove(turboPid)
                    hashSet.remove(MeterArrays.filterEL(hashSet))
                    pidsReady = true
                }

                // The first stream frame seen while IDLE arms the test. At 1000.0 s, lastTime
                // becomes 1001.0 and the status becomes READY_TEST.
                if (AccelTestState.status === TestState.IDLE) {
                    AccelTestState.lastTime = System.currentTimeMillis() / 1000.0 + 1
                    AccelTestState.status = TestState.READY_TEST
                }

                val rows = this.dataStreamEvent!!.rowItems
                for (item in rows) {
                    val pid = item.pid
                    // A matched speed, load or turbo PID with no meterUnitMap entry makes the !!
                    // below throw.
                    val meterUnitBean = meterUnitMap[pid] as MeterUnitBean?
                    if (pid == speedPid) {
                        // The timestamp is wall-clock seconds as a Double, and the displayed speed
                        // is read back from lastSpeed after the sample is recorded.
                        AccelTestState.onSpeedSample(
                            item.numValue,
                            System.currentTimeMillis() / 1000.0
                        )
                        binding.speedValue.text = AccelTestState.lastSpeed.toString()
                        binding.speedUnit.text = meterUnitBean!!.unit
                    } else if (pid == loadPid) {
                        binding.loadValue.text =
                            String.format(meterUnitBean!!.valueFormat, item.numValue)
                        binding.loadUnit.text = meterUnitBean.unit
                    } else if (pid == turboPid) {
                        binding.turboProgress.setProgress(meterUnitBean!!.getProgress(item.numValue))
                        binding.turboUnit.text = meterUnitBean.unit
                        binding.turboValue.text =
                            String.format(meterUnitBean.valueFormat, item.numValue)
                        binding.turboTitle.text = CommonHelper.getString2(R.string.turbo)
                    }
                }

                binding.accelerationGauge.setValue(AccelTestState.acceleration.toFloat())
                binding.elapsedTime.text = AccelTestState.formatElapsed()

                val accUnitBean = accUnitMap['\u0001'] as AccUnitBean?
                binding.distanceValue.text =
                    String.format(accUnitBean!!.valueFormat, AccelTestState.distance)
                binding.distanceUnit.text = accUnitBean.unit

                // The view model gets the status on every frame. On COMPLETE, the stream gets the
                // same back flag and signal that onBackPressed sends.
                this.viewModel.updateState(AccelTestState.status)
                if (AccelTestState.status === TestState.COMPLETE && this.dataStreamEvent != null) {
                    this.dataStreamEvent!!.setBackFlag(50331903)
                    this.dataStreamEvent!!.lockAndSignalAll()
                }
            }
        }
    }

    override fun onVciChanged(vci: Vci) {
        // type is always STREAM here, so whether checkVciState runs depends only on the two exit
        // flags.
        if (vci.VciStatus == 1) {
            val type = CdispType.STREAM
            if (type == CdispType.NULL || JNIConstant.isDiagnosticExit || JNIConstant.isExiting) {
                checkVciState()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // While a test is running, Back only marks it CANCELED and keeps the page open. The states
        // are compared by name.
        if (TestState.TESTING.name == AccelTestState.status.name) {
            AccelTestState.status = TestState.CANCELED
            return
        }

        // While a stream event is held, Back signals the stream with the back flag instead of
        // closing the page. super runs only when there is no stream event.
        val dataStream = this.dataStreamEvent
        if (dataStream != null) {
            showLoading()
            dataStream.setBackFlag(50331903)
            dataStream.lockAndSignalAll()
            dismissLoadingDialog()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The meter table is reset and the recorder service stopped after the base class has been
        // destroyed.
        MeterUnitTable.reset()
        stopService(Intent(this, ScreenRecorderService::class.java))
    }

    override fun onPause() {
        super.onPause()
        // Recording stops on every pause and is started again only by checkVciState.
        ScreenRecorder.Holder.INSTANCE.stop()
    }

    override fun getLayoutState(): LayoutStateAccBinding {
        return getBinding().layoutState
    }

    private fun getBinding(): ActObdgoProAccRealObdBinding {
        return bindingLazy.value
    }

    /**
     * Does nothing before initialization. It then resets the test with units chosen from the app
     * unit setting and stops any running test before checking the VCI. With no VCI (status 0), it
     * shows the connect layout and returns. Otherwise it switches the gauges to ACC, starts EOBD
     * diagnostics and begins screen recording.
     */
    fun checkVciState() {
        if (!this.initialized) {
            return
        }
        AccelTestState.configure(
            UnitType.TYPE_EN == UnitUtils.getUnit(),
            false
        )
        AccelTestState.stopTest()
        if (isFinishing) {
            return
        }
        if (JNIConstant.VciStatus == 0) {
            getBinding().vciLayout.visibility = View.VISIBLE
            getBinding().headerBack.visibility = View.VISIBLE
            return
        }
        getBinding().vciLayout.visibility = View.GONE
        JNIConstant.meterType = GaugeStyle.ACC

        EobdDiagHelper.startEobdDiag(113)

        ScreenRecorder.Holder.INSTANCE.start()
    }

    companion object {
        const val NO_FLAG4 = 0
    }

    /**
     * Set as the view model listener in onPreInit. Start does nothing, and Retry only stops the
     * current test.
     */
    class StateCallback : StateViewController.StateActionListener {
        override fun onStart() {
        }

        override fun onRetry() {
            AccelTestState.stopTest()
        }
    }
}
