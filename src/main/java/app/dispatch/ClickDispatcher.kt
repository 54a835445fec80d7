/*
 * Routes one View.OnClickListener to many screens, dialogs and popups: the id fixed at
 * construction picks a branch of onClick, which casts the stored target and calls into it. Most
 * branches close a dialog, go back or open another activity. The brand branch drives
 * BrandSelectManager: it reuses or rebuilds the brand dialog, replays recently loaded functions
 * from memory, or else requests them. The dispatcher keeps no state of its own; shared state lives
 * in the targets and in singletons such as BrandSelectManager, SPUtils and ActivityStack.
 */
package app.dispatch

import android.view.Gravity
import android.view.View
import app.accel.StateViewController
import app.brand.list.BrandListAdapter
import app.brand.select.BrandFunCallback
import app.brand.select.BrandSelectManager
import app.dialog.MsgBoxDialog
import app.popup.GarageOpPopup
import app.dialog2.DataStreamSettingDialog
import com.blankj.utilcode.util.SPUtils
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.ExternalActivity
import com.syvilio.tabscanap.activity.disp.CarDispMsgBoxActivity
import com.syvilio.tabscanap.activity.normal.SplashActivity
import com.syvilio.tabscanap.activity.obdgo.A1DisclaimersActivity
import com.syvilio.tabscanap.activity.obdgo.A1PersonalActivity
import com.syvilio.tabscanap.activity.obdgo.A1SettingActivity
import com.syvilio.tabscanap.activity.obdgopro.ProLoginActivity
import com.syvilio.tabscanap.activity.obdgopro.ProMainActivity
import com.syvilio.tabscanap.activity.obdgopro.ProOrderDetailActivity
import com.syvilio.tabscanap.activity.obdgopro.ProRefundApplyActivity
import com.syvilio.tabscanap.activity.obdgopro.ProWelcomeActivity
import com.syvilio.tabscanap.bean.enumeration.OrderStatus
import com.syvilio.tabscanap.bean.net.ProBrand
import com.syvilio.tabscanap.bean.net.ProBrandFun
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingDataDialog
import com.syvilio.tabscanap.dialog.obdgopro.ProGarageDialog
import com.syvilio.tabscanap.dialog.tech.BrandSelectDialog
import com.syvilio.tabscanap.util.ActivityStack
import com.syvilio.tabscanap.util.ResUtils
import com.syvilio.tabscanap.util.SessionUtil
import com.syvilio.tabscanap.widget.hardcustom.ESearchView
import com.xiaomi.push.e1_2

// Shared click listener; the action id selects which target handler runs.
class ClickDispatcher(
    @JvmField val actionId: Int,
    @JvmField val target: Any
) : View.OnClickListener {
    /**
     * Each branch casts target to the type it expects, so actionId and target must be paired to
     * match; a mismatch throws ClassCastException only when the view is clicked. Ids 0 to 16 have
     * their own branches, and any other id treats the target as an ESearchView and expands it.
     */
    override fun onClick(v: View) {
        when (actionId) {
            0 -> (target as ExternalActivity).onBackPressed()
            1 -> CarDispMsgBoxActivity.toggleCoordinatorLayout(target as CarDispMsgBoxActivity)
            2 -> {
                val activity = target as SplashActivity
                // The update panel is hidden first, so it is already gone during the 500 ms wait
                // in jumpAfterDelay.
                activity.splashBinding.dialogAppUpdate.updateLayout.visibility = View.GONE
                activity.jumpAfterDelay(500L)
            }
            3 -> (target as A1PersonalActivity).launchActivity(A1SettingActivity::class.java)
            4 -> (target as ProLoginActivity).launchActivity(A1DisclaimersActivity::class.java)
            5 -> {
                val activity = target as ProOrderDetailActivity
                // One dialog serves both actions: a status that OrderStatus.cancelable accepts
                // gets the cancel prompt, and any other status gets the delete prompt; only the
                // message changes before show.
                val message = if (OrderStatus.cancelable(activity.mOrderGoods.status))
                    ResUtils.getString(R.string.tip_cancel_order)
                else
                    ResUtils.getString(R.string.tip_delete_order)
                activity.baseDialog.setMessage(message)
                activity.baseDialog.show()
            }
            6 -> (target as ProRefundApplyActivity).onBackPressed()
            7 -> {
                val activity = target as ProWelcomeActivity
                // The first-entry flag is written to SharedPreferences through SPUtils before the
                // switch to ProMainActivity.
                SPUtils.getInstance().put("is_first_enter_app", false)
                activity.switchActivity(ProMainActivity::class.java, true)
            }
            8 -> {
                val brand = target as ProBrand
                val manager = BrandSelectManager.instance
                // The brand is recorded on the singleton manager first, so it is set even when the
                // cached path below returns early.
                manager.selectedBrand = brand
                val activity = ActivityStack.getInstance().currentActivity()
                // Reuse the brand dialog only when it belongs to the current, still running activity
                var sameOwner = false
                // With no stored dialog, sameOwner stays false and a new dialog is always built.
                if (manager.selectDialog != null) {
                    val localClassName = activity.localClassName
                    val dialog = manager.selectDialog
                    sameOwner = localClassName == (if (dialog.ownerActivity != null
                        && !dialog.ownerActivity!!.isFinishing
                    ) dialog.ownerActivity!!.localClassName else "")
                }
                if (!sameOwner) {
                    val selectDialog = BrandSelectDialog(activity, activity.lifecycle)
                    manager.selectDialog = selectDialog
                    selectDialog.setBottomGravity(Gravity.BOTTOM)
                    // The list adapter is created and registered with addListener only the first
                    // time; later rebuilt dialogs are only attached to the existing holder, so
                    // this branch never registers it twice.
                    val holder = manager.dialogHolder
                    if (holder == null) {
                        val newHolder = BrandListAdapter(manager.selectDialog)
                        manager.dialogHolder = newHolder
                        manager.addListener(newHolder)
                    } else {
                        holder.dialog = manager.selectDialog
                    }
                }
                val brandId = brand.brandId
                // Functions loaded less than five minutes ago for the same brand are shown again
                if (manager.lastLoadTime > System.currentTimeMillis() - 300000L) {
                    val cached = manager.brandFuns
                    // The cache is used only if it is non-empty and its first entry has the tapped
                    // brand's id. For example, if it was loaded 120000 ms ago for the same brand,
                    // 120000 < 300000, so dispatchFunctions replays it and the return skips the
                    // request.
                    if (cached.size > 0 && (cached[0] as ProBrandFun).brandId == brandId) {
                        manager.dispatchFunctions()
                        return
                    }
                }
                val views = manager.getMessageViews()
                val size = views.size
                for (i in 0 until size) {
                    views[i].onDismiss()
                }
                val params = HashMap<String, Any?>()
                params["language"] = SessionUtil.getLanguage()
                params["brandId"] = brandId
                // The request sends the session language and brand id, and its results go to a
                // BrandFunCallback bound to the same manager.
                e1_2.q("api/obdgo-pro-vehicle-functions-list", params, ProBrandFun::class.java, BrandFunCallback(manager)).b()
            }
            9 -> {
                val dialog = target as MsgBoxDialog
                // The flag is set on the message-box event before lockAndSignalAll runs and before
                // the dialog closes.
                dialog.msgBoxEvent.setBackFlag(50331648)
                dialog.msgBoxEvent.lockAndSignalAll()
                dialog.dismiss()
            }
            10 -> (target as DataStreamSettingDialog).dismiss()
            11 -> (target as ProBrandSelectDialog).popStep()
            12 -> {
                val dialog = target as ProCodingDataDialog
                // Mode 1 is left by returning to mode 0 and redrawing, so a click closes the
                // dialog only from another mode.
                if (dialog.mode == 1) {
                    dialog.mode = 0
                    dialog.updateView()
                } else {
                    dialog.dismiss()
                }
            }
            13 -> (target as ProGarageDialog).dismiss()
            14 -> (target as BrandSelectDialog).onBackPressed()
            15 -> {
                val dialog = target as GarageOpPopup
                val listener = dialog.listener
                if (listener != null) {
                    // The listener is notified before dismissal; with no listener the popup is
                    // still dismissed.
                    listener.handleCarAction(2, dialog.carInfo)
                }
                dialog.dismiss()
            }
            // With no listener set, the click does nothing.
            16 -> (target as StateViewController).listener?.onRetry()
            else -> (target as ESearchView).isIconified = false
        }
    }
}
