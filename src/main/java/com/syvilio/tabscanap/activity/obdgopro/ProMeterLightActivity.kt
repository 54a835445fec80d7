/*
 * Drives a landscape four-gauge meter screen from diagnostic display events. On the first layout,
 * start-up rotation animations run on the four pointers. When the coolant pointer's animation
 * ends, meterReady is set and refreshVciLayout either shows the VCI layout or starts the EOBD
 * diagnosis in light gauge style. handleCdispEvent caches each data-stream event, picks the four
 * PIDs once, and turns each matching row's progress into a pointer angle, while message-box events
 * swap the meter layout for a message panel. A back press flags the cached stream event and wakes
 * its waiters before the screen closes.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.content.pm.ActivityInfo
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent
import com.syvilio.tabscanap.bean.diag.CDispDataStreamNewBeanEvent
import com.syvilio.tabscanap.bean.diag.CDispMsgBoxBeanEvent
import com.syvilio.tabscanap.bean.event.CdispEvent
import com.syvilio.tabscanap.bean.event.CdispType
import com.syvilio.tabscanap.bean.event.Vci
import com.syvilio.tabscanap.databinding.ActObdgoProLightMeterBinding
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant
import com.syvilio.tabscanap.jni.diagnostic.constant.MeterArrays
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel
import app.diagnose.DiagnoseState
import app.vehicle.coding.EobdDiagHelper
import app.diag.GaugeStyle
import app.diag.MeterUnitTable

class ProMeterLightActivity : BaseWithLayoutActivity() {
    /**
     * Gates stream handling and VCI refresh; it stays false until the coolant start animation
     * ends, and once true the start animations are not run again.
     */
    var meterReady = false
    /**
     * Latch so the PID selection from JNIConstant.MeterPids runs only on the first stream event
     * after the meter is ready.
     */
    private var pidsFiltered = false
    private var pidEs: Short = 0
    private var pidS: Short = 0
    private var pidFl: Short = 0
    private var pidCt: Short = 0
    private var dataStreamEvent: CDispDataStreamNewBeanEvent? = null
    private var msgBoxEvent: CDispMsgBoxBeanEvent? = null

    val binding by lazy {
        val binding: ActObdgoProLightMeterBinding =
            ActObdgoProLightMeterBinding.inflate(layoutInflater)
        binding.setBackListener(ProBackPressHandlerA(this@ProMeterLightActivity, 0))
        binding.setReturnListener(PayCheckCallbackB())
        binding
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun onLayoutReady() {
        // Only anim7 has a listener, so the end of the coolant pointer's animation alone marks the
        // meter as ready.
        if (!meterReady) {
            val anim4 = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_meter_start4)
            anim4.interpolator = AccelerateDecelerateInterpolator()
            anim4.start()
            val anim5 = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_meter_start5)
            anim5.interpolator = AccelerateDecelerateInterpolator()
            anim5.start()
            val anim6 = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_meter_start6)
            anim6.interpolator = AccelerateDecelerateInterpolator()
            anim6.start()
            val anim7 = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_meter_start7)
            anim7.interpolator = AccelerateDecelerateInterpolator()
            anim7.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // the gauges take stream data only once the start animation is done
                    meterReady = true
                    refreshVciLayout()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            anim7.start()
            binding.rpmPointer.setAnimation(anim4)
            binding.speedPointer.setAnimation(anim5)
            binding.fuelPointer.setAnimation(anim6)
            binding.coolantPointer.setAnimation(anim7)
        }
    }

    override fun isDataStreamActivity(): Boolean = true

    override fun backToMainPage() {
        // The unit table is reset before the base class navigates away.
        MeterUnitTable.reset()
        super.backToMainPage()
    }

    override fun handleCdispEvent(event: CdispEvent) {
        if (event.type == CdispType.NULL) {
            return
        }
        val baseBeanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(event)
        if (baseBeanEvent is CDispDataStreamBeanEvent) {
            // The event is cached even before the meter is ready, so onBackPressed can still
            // signal it.
            dataStreamEvent = DiagnoseState.cache.get(event.key) as CDispDataStreamNewBeanEvent?
            if (!meterReady) {
                return
            }
            if (!pidsFiltered) {
                //取所有的pid
                val allPids: ShortArray = JNIConstant.MeterPids.clone()
                // A set drops duplicate PIDs, and each chosen PID is removed before the next
                // filter runs, so no two gauges can claim the same PID.
                val pids = HashSet<Short>()
                for (pid in allPids) {
                    pids.add(pid)
                }
                //过滤 转速
                pidEs = MeterArrays.filterES(pids)
                pids.remove(pidEs)
                //过滤 车速
                pidS = MeterArrays.filterS(pids)
                pids.remove(pidS)
                //过滤 燃油
                pidFl = MeterArrays.filterFL(pids)
                pids.remove(pidFl)
                //过滤 冷却液
                pidCt = MeterArrays.filterCT(pids)
                pids.remove(pidCt)
                pidsFiltered = true
            }
            val event = dataStreamEvent
            if (event != null) {
                binding.msgLayout.setVisibility(View.GONE)
                binding.meterLayout.setVisibility(View.VISIBLE)
                for (item in event.rowItems) {
                    val pid = item.pid
                    if (pid == pidEs) {
                        // Pointer angles are linear in progress. For engine speed, a progress of 0
                        // gives -225°, 0.5 gives -112.5° and 1 gives 0°.
                        val rotation = item.progress * 225 - 225.0f
                        binding.rpmPointer.setRotation(rotation)
                    } else if (pid == pidS) {
                        // Progress 0 gives -234° and 1 gives 54°, a 288° sweep.
                        val rotation = item.progress * 288 - 234.0f
                        binding.speedPointer.setRotation(rotation)
                    } else if (pid == pidFl) {
                        // The fuel pointer covers a 90° sweep, from -225° at progress 0 to -135°
                        // at progress 1.
                        val rotation = item.progress * 90 - 225.0f
                        binding.fuelPointer.setRotation(rotation)
                        binding.fuelUnit.setText(item.rowUnit)
                        // Each fuel or coolant row must carry extra, or the !! throws.
                        binding.fuelLight.setImageResource(item.extra!!.lightType)
                        binding.fuelMinText.setText(item.extra!!.minimum.toString())
                        binding.fuelMaxText.setText(item.extra!!.maximum.toString())
                    } else if (pid == pidCt) {
                        // The coolant pointer turns the other way from the others: progress 0
                        // gives 45° and 1 gives -45°.
                        val rotation = 45.0f - item.progress * 90
                        binding.coolantPointer.setRotation(rotation)
                        binding.coolantUnit.setText(item.rowUnit)
                        binding.coolantLight.setImageResource(item.extra!!.lightType)
                        binding.coolantMinText.setText(item.extra!!.minimum.toString())
                        binding.coolantMaxText.setText(item.extra!!.maximum.toString())
                    }
                }
            }
        } else if (baseBeanEvent is CDispMsgBoxBeanEvent) {
            msgBoxEvent = baseBeanEvent
            // A box with no state and no hourglass is handed to the base class, and the meter
            // layout is left as it was.
            if (!msgBoxEvent!!.getbState() && !msgBoxEvent!!.isbHaveHourglass()) {
                binding.msgLayout.setVisibility(View.GONE)
                super.handleCdispEvent(event)
                return
            }
            binding.msgLayout.setVisibility(View.VISIBLE)
            binding.meterLayout.setVisibility(View.GONE)
            binding.msgContent.setText(msgBoxEvent!!.strContext)
            if (msgBoxEvent!!.isbHaveHourglass()) {
                binding.progressText.setVisibility(View.VISIBLE)
                // The progress is shown as a percentage, for example 40 becomes "40%".
                binding.progressText.setText(msgBoxEvent!!.progress.toString() + "%")
            } else {
                binding.progressText.setVisibility(View.GONE)
            }
        }
    }

    override fun onVciChanged(vci: Vci) {
        // Only status 1 triggers a refresh; other statuses leave the layout unchanged.
        if (vci.VciStatus == 1) {
            refreshVciLayout()
        }
    }

    override fun adjustOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun showLayout() {
        initTitleBar()
    }

    override fun onBackPressed() {
        // The back flag is set and waiters are signalled on the cached stream event before
        // isExiting is raised and the base back handling runs.
        if (dataStreamEvent != null) {
            if (dataStreamEvent != null) {
                dataStreamEvent!!.setBackFlag(0x30000FF)
                dataStreamEvent!!.lockAndSignalAll()
            }
            JNIConstant.isExiting = true
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Waiters on the diagnosis are notified only after the base class has finished destroying
        // the screen.
        EobdDiagHelper.notifyWaitDiag()
    }

    fun refreshVciLayout() {
        // Does nothing while the screen is finishing or before the start animation has ended.
        if (!isFinishing && meterReady) {
            // Status 0 shows the VCI layout and starts nothing.
            if (JNIConstant.VciStatus == 0) {
                binding.vciLayout.setVisibility(View.VISIBLE)
            } else {
                val type = CdispType.STREAM
                // Because type is always STREAM, this returns unless JNIConstant.isDiagnosticExit
                // or JNIConstant.isExiting is set.
                if (type !== CdispType.NULL && !JNIConstant.isDiagnosticExit && !JNIConstant.isExiting) {
                    return
                }
                binding.vciLayout.setVisibility(View.GONE)
                // The light gauge style is stored before the diagnosis starts.
                JNIConstant.meterType = GaugeStyle.LIGHT
                EobdDiagHelper.startEobdDiag(113)
            }
        }
    }
}
