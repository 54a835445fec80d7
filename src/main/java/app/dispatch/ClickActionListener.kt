/*
 * Dispatches a view click to one of nineteen actions chosen by kind, casting target to the
 * activity, dialog, fragment, popup or widget that the action needs. Each listener instance binds
 * one kind to one target, and a target of the wrong type fails with ClassCastException at click
 * time. Most branches close screens, start activities or dismiss dialogs. Kind 13 validates a
 * min/max range typed into a dialog, saves it to the database and refreshes the chart activity.
 */
package app.dispatch

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.BaseActivity
import com.syvilio.tabscanap.activity.normal.MainActivity
import com.syvilio.tabscanap.activity.normal.VciActivity
import com.syvilio.tabscanap.activity.normal.WelcomeActivity
import com.syvilio.tabscanap.activity.obdgo.A1DataStreamActivity
import com.syvilio.tabscanap.activity.obdgo.A1DataStreamChartActivity
import com.syvilio.tabscanap.activity.obdgo.A1PrivacyPolicyActivity
import com.syvilio.tabscanap.activity.obdgopro.ProAccGpsRealActivity
import com.syvilio.tabscanap.activity.obdgopro.ProAccReportActivity
import com.syvilio.tabscanap.activity.obdgopro.ProDiagSelectActivity
import com.syvilio.tabscanap.activity.obdgopro.ProLoginActivity
import com.syvilio.tabscanap.activity.obdgopro.ProMainActivity
import com.syvilio.tabscanap.activity.obdgopro.ProOrderDetailActivity
import com.syvilio.tabscanap.activity.obdgopro.ProPayWayActivity
import com.syvilio.tabscanap.activity.obdgopro.ProPointsActivity
import com.syvilio.tabscanap.activity.obdgopro.ProPointsScheduleActivity
import com.syvilio.tabscanap.activity.obdgopro.ProWelcomeActivity
import com.syvilio.tabscanap.database.DataStreamRange
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingDataDialog
import com.syvilio.tabscanap.fragment.obdgopro.ProCodingAllFragment
import com.syvilio.tabscanap.fragment.obdgopro.ProReportMainFragment
import com.syvilio.tabscanap.util.AppPreferences
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.DatabaseManager
import com.syvilio.tabscanap.widget.hardcustom.VideoPlayerIJK
import com.paypal.android.sdk.payments.y0_2
import app.dialog.MsgBoxDialog
import app.dialog2.DataStreamSettingDialog
import app.core.ReportListManager
import app.vehicle.coding.ActivityNavigator
import app.popup.CodingDataPopup
import app.config.AppState
import kotlinx.coroutines.launch

class ClickActionListener(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> with(target as BaseActivity) {
                if (!AppState.skipReset) releaseDeviceState()
            }

            1 -> with(target as Dialog) {
                dismiss()
            }

            2 -> VciActivity.startDiscovery(target as VciActivity)

            3 -> with(target as WelcomeActivity) {
                // The first-entry flag is written to SPUtils preferences before MainActivity is
                // started with clear-top.
                SPUtils.getInstance().put("is_first_enter_app", false)
                startActivityClearTop(MainActivity::class.java, true)
            }

            4 -> A1DataStreamActivity.expandSearchView(target as A1DataStreamActivity)

            5 -> with(target as ProAccGpsRealActivity) {
                onBackPressed()
            }

            6 -> with(target as ProAccReportActivity) {
                // The save-and-share work runs in lifecycleScope, so the coroutine is cancelled if
                // the activity's lifecycle is destroyed first.
                lifecycleScope.launch {
                    saveAndShareReport()
                }
            }

            7 -> with(target as ProDiagSelectActivity) {
                // Kind 12 follows the same sequence on a MsgBoxDialog's event: it sets a back
                // flag, calls lockAndSignalAll, and only then closes the dialog.
                selectEvent.setBackFlag(50331648)
                selectEvent.lockAndSignalAll()
            }

            8 -> with(target as ProLoginActivity) {
                launchActivity(A1PrivacyPolicyActivity::class.java)
            }

            9 -> with(target as ProOrderDetailActivity) {
                // Only an order whose status is 0 opens the payment screen, and the click does
                // nothing for any other status. The order goes along as the ProGoodsOrder extra.
                if (mOrderGoods.status == 0) {
                    val intent = Intent()
                    intent.setClass(this, ProPayWayActivity::class.java)
                    intent.putExtra("ProGoodsOrder", mOrderGoods)
                    startActivity(intent)
                }
            }

            10 -> with(target as ProPointsActivity) {

                // When checkLoginAndOpen returns true, the schedule activity class is only stored
                // in y0_2.j and nothing is started here. Otherwise the schedule screen is started
                // with clear-top.
                if (ActivityNavigator.checkLoginAndOpen()) {
                    y0_2.j = ProPointsScheduleActivity::class.java
                } else {
                    launchActivityClearTop(ProPointsScheduleActivity::class.java, false)
                }
            }

            11 -> with(target as ProWelcomeActivity) {
                // This works the same as kind 3, but the clear-top target is ProMainActivity.
                SPUtils.getInstance().put("is_first_enter_app", false)
                launchActivityClearTop(ProMainActivity::class.java, true)
            }

            12 -> with(target as MsgBoxDialog) {
                with(msgBoxEvent) {
                    setBackFlag(50331903)
                    lockAndSignalAll()
                }
                dismiss()
            }

            13 -> with(target as DataStreamSettingDialog) {
                var maxValue: Float
                var minValue: Float
                // Both fields must parse as floats and min must not exceed max, while equal values
                // pass. For example, min "5" with max "2" shows the prompt toast, and "abc" throws
                // NumberFormatException, which shows the same toast.
                try {
                    minValue = minEdit.text.toString().toFloat()
                    maxValue = maxEdit.text.toString().toFloat()
                    if (minValue > maxValue) {
                        CommonHelper.showToast(R.string.please_input_value)
                        // return@with leaves only this branch, so dismiss below is skipped and the
                        // dialog stays open for the user to correct the input.
                        return@with
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    CommonHelper.showToast(R.string.please_input_value)
                    return@with
                }
                // Without a callback nothing is saved, but the dialog still closes.
                callback?.let { listener ->
                    rowItem.tempMax = maxValue
                    rowItem.tempMin = minValue
                    rowItem.setEditMaxMin(true)
                    val edited = rowItem
                    // The callback must be an A1DataStreamChartActivity, and any other listener
                    // type throws here.
                    val activity = listener as A1DataStreamChartActivity
                    // store the new range on the matching row and persist it
                    for (item in activity.rowItems) {
                        // Rows are matched by index and only the first match is stored. The range
                        // is keyed by that row's shortSystemId, so insertOrReplace overwrites any
                        // earlier range saved for the same id.
                        if (item.index != edited.index) {
                            continue
                        }
                        val range = DataStreamRange()
                        range.id = item.shortSystemId
                        range.minValue = edited.tempMin
                        range.maxValue = edited.tempMax
                        DatabaseManager.getDaoSession().dataStreamRangeDao.insertOrReplace(range)
                        item.setEditMaxMin(true)
                        item.tempMax = edited.tempMax
                        item.tempMin = edited.tempMin
                        break
                    }
                    // The views are refreshed even when no row matched.
                    activity.refreshViews()
                }
                dismiss()
            }

            14 -> with(target as ProCodingDataDialog) {
                // Mode 3 is set before updateView so that the redraw reflects it.
                mode = 3
                updateView()
            }

            15 -> with(
                (target as ProCodingAllFragment)
                    .binding.videoController
            ) {
                if (this.isShowing) {
                    // 8 and 0 are the View.GONE and View.VISIBLE values; delayHide runs only on
                    // becoming visible.
                    this.visibility = 8
                    this.isShowing = false
                } else {
                    this.visibility = 0
                    this.isShowing = true
                    this.delayHide()
                }
            }

            16 -> with(target as ProReportMainFragment) {
                // The stored date range is reset first, so the displayed range, the loader and the
                // forced report-list reload all start from the reset values.
                AppPreferences.resetDateRange()
                updateDateRange()
                loader.refresh()
                ReportListManager.INSTANCE.reload(true)
            }

            17 -> with(target as CodingDataPopup) {
                dismiss()
            }

            else -> with(target as VideoPlayerIJK) {
                // Kind 18 and every other unlisted kind end here. Playback is paused before the
                // optional close listener runs, and a null listener is skipped.
                pause()
                listener?.onClose()
            }
        }
    }

}
