/*
 * Serves as the base for acceleration test screens. It forces landscape and builds a state
 * controller over the subclass's layout state. It also picks acceleration unit tables from the
 * unit setting and turns a granted screen-capture result into a running recorder service.
 * Subclasses supply getLayoutState and their own layout.
 */
package com.syvilio.tabscanap.activity.obdgopro

import app.accel.StateViewController
import app.diag.AccUnitTable
import app.diag.MeterUnitTable
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.bean.diag.AccUnitBean
import com.syvilio.tabscanap.bean.diag.CDispDataStreamNewBeanEvent
import com.syvilio.tabscanap.bean.diag.CDispMsgBoxBeanEvent
import com.syvilio.tabscanap.bean.enumeration.UnitType
import com.syvilio.tabscanap.databinding.LayoutStateAccBinding
import com.syvilio.tabscanap.service.ScreenRecorderService
import com.syvilio.tabscanap.util.UnitUtils
import app.core.ScreenRecorder

abstract class ProAccActivity : BaseWithLayoutActivity() {


    /**
     * Built on first access, so getLayoutState runs then and the subclass binding must already be
     * usable.
     */
    val viewModel by lazy {
        StateViewController(getLayoutState())
    }
    /**
     * Chosen once at construction: loadAccUnits fills both tables, then the imperial map is used
     * when the unit is TYPE_EN and the metric map otherwise.
     */
    val accUnitMap: HashMap<Char, AccUnitBean> = if (UnitType.TYPE_EN == UnitUtils.getUnit()) {
        AccUnitTable.loadAccUnits()
        AccUnitTable.accUnitsImperial
    } else {
        AccUnitTable.loadAccUnits()
        AccUnitTable.accUnitsMetric
    }
    val meterUnitMap: HashMap<*, *> = MeterUnitTable.getMeterUnits()
    var dataStreamEvent: CDispDataStreamNewBeanEvent? = null
    var msgBoxEvent: CDispMsgBoxBeanEvent? = null

    /**
     * Subclasses check this flag before running their one-time layout setup.
     */
    var initialized = false
    final override fun adjustOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    final override fun showLayout() {
        // 初始化顶部状态栏
        initStatusBar()
    }

    final override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ProAccGpsRealActivity.REQ_RECORD) {
            // Result code 0 is Activity.RESULT_CANCELED, so declining the capture prompt closes
            // the screen.
            if (resultCode == 0) {
                //取消录屏
                finish()
            } else {
                // The capture result code and intent are stored on the shared recorder first, so
                // they are in place before the service is started.
                val recorder = ScreenRecorder.Holder.INSTANCE
                recorder.resultCode = resultCode
                recorder.resultData = data
                // From API 26, a service started this way must go through startForegroundService;
                // older versions use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(
                        Intent(
                            this,
                            ScreenRecorderService::class.java
                        )
                    )
                } else {
                    startService(
                        Intent(
                            this,
                            ScreenRecorderService::class.java
                        )
                    )
                }

            }
        }
    }

    abstract fun getLayoutState(): LayoutStateAccBinding

}
