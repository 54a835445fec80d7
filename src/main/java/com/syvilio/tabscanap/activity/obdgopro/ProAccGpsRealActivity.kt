/*
 * Runs an acceleration test that takes its speed only from GPS fixes, and records the screen while
 * the test runs. onPreInit registers this page with the shared TTS speaker and the location
 * tracker, and installs a state listener whose onStart resets AccelTestState and starts the screen
 * recorder. onLayoutReady starts GPS once and asks for screen-capture permission. Each
 * showLocation call feeds the fix into AccelTestState, pushes the resulting status to the view
 * model and redraws the readouts. Once the status reaches COMPLETE, recording stops and the report
 * page opens.
 */
package com.syvilio.tabscanap.activity.obdgopro

import app.accel.AccelTestState
import app.accel.StateViewController
import android.content.Intent
import android.location.Location
import android.media.projection.MediaProjectionManager
import android.speech.tts.TextToSpeech
import android.view.View
import app.ui.callback.DiagnosticPage
import app.ui.callback.LocationView
import com.blankj.utilcode.util.Utils
import com.syvilio.tabscanap.bean.enumeration.UnitType
import com.syvilio.tabscanap.databinding.ActObdgoProAccRealGpsBinding
import com.syvilio.tabscanap.databinding.LayoutStateAccBinding
import com.syvilio.tabscanap.service.ScreenRecorderService
import com.syvilio.tabscanap.util.UnitPrefs
import app.core.ScreenRecorder
import app.core.SensorLocationTracker
import app.core.TtsSpeaker
import app.diag.TestState
import app.dispatch.ClickActionListener

/**
 * 加速测试 - GPS 实时版(无车辆数据)
 *
 * - 通过 GPS 计算速度变化
 * - 测试期间录屏
 */
class ProAccGpsRealActivity : ProAccActivity(), DiagnosticPage, LocationView {

    /**
     * Request code for the screen-capture permission dialog that onLayoutReady launches.
     */
    companion object {
        const val REQ_RECORD = 983
    }

    // ===== 布局 =====
    private val binding: ActObdgoProAccRealGpsBinding by lazy {
        ActObdgoProAccRealGpsBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View = binding.root

    /**
     * ========== 前置初始化 ==========
     */
    override fun onPreInit() {
        // TTS
        val tts = TtsSpeaker.Holder.INSTANCE
        tts.addListener(this)
        // Locks the shared speaker so that only one caller checks and replaces its engine at a
        // time. The engine is rebuilt when it is missing or when initStatus is non-zero, with the
        // speaker itself passed as the init listener.
        synchronized(tts) {
            // 未创建或初始化失败时重新创建 TTS
            if (tts.tts == null || tts.initStatus != 0) {
                tts.tts = TextToSpeech(Utils.getApp(), tts)
            }
        }

        // GPS
        SensorLocationTracker.InstanceHolder.INSTANCE.addListener(this)

        binding.headerBack.setOnClickListener(ClickActionListener(5, this))
        binding.toConnect.setOnClickListener(ProAccGpsClickListener(0))

        // 状态管理器
        viewModel.listener = object : StateViewController.StateActionListener {
            override fun onStart() {
                // 加速测试初始化
                AccelTestState.configure(UnitType.TYPE_EN == UnitPrefs.getUnit(), true)

                // The timer, samples and IDLE status are reset only when configure leaves
                // speedSensitive set. Otherwise, state left over from the last run stays in place.
                if (AccelTestState.speedSensitive) {
                    AccelTestState.startTime = 0.0
                    AccelTestState.lastTime = System.currentTimeMillis().toDouble()
                    AccelTestState.status = TestState.IDLE
                    AccelTestState.resetSamples()
                }

                // 开始录制
                ScreenRecorder.Holder.INSTANCE.start()
            }

            override fun onRetry() {
                AccelTestState.stopTest()
            }
        }
    }

    /**
     * ========== 布局就绪 ==========
     */
    override fun onLayoutReady() {
        // The initialized flag makes GPS listening start only on the first layout pass. The
        // screen-capture request below still runs on every pass.
        if (!initialized) {
            initialized = true
            // 启动 GPS
            SensorLocationTracker.InstanceHolder.INSTANCE.startListening()
        }

        val projectionManager = Utils.getApp().getSystemService(
            MEDIA_PROJECTION_SERVICE
        ) as MediaProjectionManager

        val captureIntent = projectionManager.createScreenCaptureIntent()
        // The permission dialog opens only when the system returns a capture intent.
        if (captureIntent != null) {
            startActivityForResult(captureIntent, REQ_RECORD)
        }
    }

    /**
     * ========== 生命周期 ==========
     */
    override fun onDestroy() {
        super.onDestroy()
        val tts = TtsSpeaker.Holder.INSTANCE
        tts.removeListener(this)
        // Unregisters this page first, then lets the speaker drop listeners it holds for destroyed
        // pages.
        tts.pruneDestroyed()
        // Stops the recording service in case the page closes before the test completes.
        stopService(Intent(this, ScreenRecorderService::class.java))
    }

    /**
     * ========== LocationView 接口 ==========
     */
    override fun onLocationUpdate(offset: Long, degree: Long) {
        // 处理方向偏移
        var angleOffsetDeg = offset
        // Maps the offset into the 0–360 range and then shifts it by 90°. For example, -30 becomes
        // 330, then 420, and finally 60. An offset of 270 gives exactly 360, which is kept as is.
        if (angleOffsetDeg < 0) {
            angleOffsetDeg = angleOffsetDeg + 360
        }
        angleOffsetDeg += 90
        if (angleOffsetDeg > 360) {
            angleOffsetDeg -= 360
        }

        binding.apply {
            valueLeft.text = "${angleOffsetDeg}°"
            // Turns the car icon against the reported degree so that it counter-rotates.
            carRight.rotation = -degree.toFloat()
        }
    }

    /**
     * ========== 状态布局 ==========
     */
    override fun getLayoutState(): LayoutStateAccBinding = binding.layoutState

    /**
     * ========== LocationView 接口 - showLocation ==========
     * GPS 实时数据处理（不使用车辆数据）
     */
    override fun showLocation(location: Location) {
        // Records the sample before updating the status and the readouts, so all values on screen
        // come from this fix.
        binding.apply {
            // 获取 GPS 输出
            val gpsSpeed = location.speed

            // 更新速度计算
            val currentTime = System.currentTimeMillis() / 1000.0
            // Time is passed in seconds. Location.speed is in metres per second and reads 0 when
            // the fix has no speed, so a sample is recorded even then.
            AccelTestState.onSpeedSample(gpsSpeed.toDouble(), currentTime)

            // 更新状态
            viewModel.updateState(AccelTestState.status)

            // 显示速度
            if (location.hasSpeed()) {
                // The raw speed text is only replaced when the fix actually carries a speed.
                valueLeft.text = "" + gpsSpeed.toInt()
            }

            // 显示最近速度
            valueSpeed.text = AccelTestState.lastSpeed.toString()

            // 显示时间
            valueCenter.text = AccelTestState.formatElapsed()

            // 显示距离
            valueRight.text = AccelTestState.distance.toString() + AccelTestState.sampleSource.formatUnit

            // 设置仪表盘
            leftRound.setValue(AccelTestState.acceleration.toFloat())

            // 检查完成
            if (AccelTestState.status == TestState.COMPLETE) {
                // 停止录屏
                ScreenRecorder.Holder.INSTANCE.stop()

                // 跳转报告页
                startActivityOptionalFinish(ProAccReportActivity::class.java, true)
            }
        }
    }
}
