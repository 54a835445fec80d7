/*
 * Dispatches `handle()` on `kind`. For kinds 0 to 5 it casts `host` to one specific activity class
 * and calls its `onBackPressed`. Any other value treats `host` as a `ProReportMainFragment` and
 * may open its garage dialog. Because `host` is untyped, a `kind` that does not match the host's
 * real class fails at the cast with ClassCastException.
 */
package app.callbacks

import handler.ActionHandler
import android.view.Gravity
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity
import com.syvilio.tabscanap.activity.obdgopro.ProExpertInputActivity
import com.syvilio.tabscanap.activity.obdgopro.ProMeterNumberActivity
import com.syvilio.tabscanap.activity.obdgopro.ProPointsRuleActivity
import com.syvilio.tabscanap.activity.obdgopro.ProRefundActivity
import com.syvilio.tabscanap.activity.tech.GoodsActivity
import com.syvilio.tabscanap.dialog.obdgopro.ProGarageDialog
import com.syvilio.tabscanap.fragment.obdgopro.ProReportMainFragment
import app.vehicle.coding.ActivityNavigator

/**
 * 根据 [kind] 执行不同页面的动作：
 *   kind 0 → A1GarageAddCarActivity 返回
 *   kind 1 → ProExpertInputActivity 返回
 *   kind 2 → ProMeterNumberActivity 返回
 *   kind 3 → ProPointsRuleActivity 返回
 *   kind 4 → ProRefundActivity 返回
 *   kind 5 → GoodsActivity 返回
 *   其他 → ProReportMainFragment 显示车库弹框
 */
class BackPressAction2(val kind: Int, val host: Any) : ActionHandler {
    override fun handle() {
        when (kind) {
            // Kinds 0 to 5 differ only in the cast target, and that cast is the only check that
            // `host` fits the kind.
            0 -> {
                // kind 0：A1GarageAddCarActivity 返回
                val activity = host as A1GarageAddCarActivity
                activity.onBackPressed()
            }
            1 -> {
                // kind 1：ProExpertInputActivity 返回
                val activity = host as ProExpertInputActivity
                activity.onBackPressed()
            }
            2 -> {
                // kind 2：ProMeterNumberActivity 返回
                val activity = host as ProMeterNumberActivity
                activity.onBackPressed()
            }
            3 -> {
                // kind 3：ProPointsRuleActivity 返回
                val activity = host as ProPointsRuleActivity
                activity.onBackPressed()
            }
            4 -> {
                // kind 4：ProRefundActivity 返回
                val activity = host as ProRefundActivity
                activity.onBackPressed()
            }
            5 -> {
                // kind 5：GoodsActivity 返回
                val activity = host as GoodsActivity
                activity.onBackPressed()
            }
            else -> {
                // 其他：ProReportMainFragment 显示车库弹框
                val fragment = host as ProReportMainFragment
                // The garage dialog is opened only when `checkLoginAndOpen()` returns false.
                if (!ActivityNavigator.checkLoginAndOpen()) {
                    // The dialog is built once and stored on the fragment, so later calls reuse
                    // it; bottom gravity is set only when it is first built.
                    if (null == fragment.garageDialog) {
                        fragment.garageDialog = ProGarageDialog(fragment.context)
                        fragment.garageDialog!!.setBottomGravity(Gravity.BOTTOM)
                    }
                    // Runs on every call that reaches here, whether the dialog was just built or
                    // reused.
                    fragment.garageDialog!!.show()
                }
            }
        }
    }
}
