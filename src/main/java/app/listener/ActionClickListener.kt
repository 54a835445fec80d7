/*
 * Routes a view click to one of fifteen handlers chosen by actionId. Each handler casts target to
 * the type that branch expects and calls into it, so one listener class serves screens, dialogs
 * and popups. Whoever builds the listener must pair each id with a matching target, because a
 * mismatched pair throws ClassCastException at click time. Any id outside 0 to 14 falls through to
 * the last branch.
 */
package app.listener

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.normal.AppUpdateActivity
import com.syvilio.tabscanap.activity.normal.SplashActivity
import com.syvilio.tabscanap.activity.obdgo.A1DiagMenuActivity
import com.syvilio.tabscanap.activity.obdgo.A1DiagVersionActivity
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity
import com.syvilio.tabscanap.activity.obdgo.A1OBDConnectActivity
import com.syvilio.tabscanap.activity.obdgopro.ProAccOBDMeterActivity
import com.syvilio.tabscanap.activity.obdgopro.ProLoginActivity
import com.syvilio.tabscanap.activity.obdgopro.ProOrderDetailActivity
import com.syvilio.tabscanap.activity.obdgopro.ProPointsActivity
import com.syvilio.tabscanap.activity.obdgopro.ProRefundActivity
import com.syvilio.tabscanap.bean.intent.GarageEditIntent
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog
import com.syvilio.tabscanap.dialog.obdgopro.ProGarageDialog
import com.syvilio.tabscanap.dialog.obdgopro.VinReadCallback
import com.syvilio.tabscanap.dialog.tech.BrandSelectDialog
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.VehicleInfoUtil
import com.syvilio.tabscanap.widget.hardcustom.AutoWheelTextView
import app.accel.StateViewController
import app.delay.DelayedActionHost
import app.dialog.MsgBoxDialog
import app.popup.GarageOpPopup

/**
 * 点击事件监听器
 *
 * 根据 [actionId] 将点击分派给 [target] 对应的处理逻辑。
 */
class ActionClickListener(@JvmField val actionId: Int, @JvmField val target: Any) : View.OnClickListener {
    /**
     * actionId and target are fixed at construction, so a given listener always takes the same
     * branch, and the clicked view v is never read.
     */
    override fun onClick(v: View) {
        when (actionId) {
            // The version passed to downloadApk is read from the activity when the click happens,
            // not when the listener was built.
            0 -> {
                (target as AppUpdateActivity).downloadApk((target as AppUpdateActivity).latestVersion)
            }

            1 -> {
                val activity = target as SplashActivity
                // The permission request runs only when checkNetworkUnavailable() returns false;
                // otherwise the click does nothing.
                if (!CommonHelper.checkNetworkUnavailable()) {
                    // Both storage permissions are requested together, and
                    // SplashPermissionCallback receives the result for this activity.
                    activity.versionPresenter.request(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ).subscribe(SplashPermissionCallback(activity))
                }
            }

            2 -> {
                A1DiagMenuActivity.expandSearch(target as A1DiagMenuActivity)
            }

            3 -> {
                (target as A1DiagVersionActivity).showExportMenu()
            }

            4 -> {
                (target as ProAccOBDMeterActivity).onBackPressed()
            }

            5 -> {
                (target as ProLoginActivity).onBackPressed()
            }

            6 -> {
                (target as ProOrderDetailActivity).startActivity3(
                    ProPointsActivity::class.java
                )
            }

            7 -> {
                val activity = target as ProRefundActivity
                // reasonType is set before updateReasonSelection() so that the refresh reads the new value.
                activity.reasonType = 3
                activity.updateReasonSelection()
            }

            8 -> {
                val m2: MsgBoxDialog = target as MsgBoxDialog
                // The flag is stored on the event before lockAndSignalAll runs, so it is already
                // set when the signal goes out, and the dialog is dismissed only after both steps.
                m2.msgBoxEvent.setBackFlag(50331903)
                m2.msgBoxEvent.lockAndSignalAll()
                m2.dismiss()
            }

            9 -> {
                val m2 = target as ProBrandSelectDialog.ConfirmPage
                m2.dialog.showStep(ProBrandSelectDialog.Step.BRAND, true)
            }

            10 -> {
                val m1 = target as ProBrandSelectDialog.VinPage
                // When VciStatus is 0, the user is sent to the connect screen and no VIN read
                // starts.
                if (JNIConstant.VciStatus == 0) {
                    CommonHelper.startActivityClass(A1OBDConnectActivity::class.java)
                } else {
                    // Clear the previous VIN and show the reading state before starting the read
                    JNIConstant.VIN_CODE = ""
                    m1.vinView.vinReading = true
                    val hint: TextView = m1.vinHint
                    hint.text = CommonHelper.getString(R.string.reading_vin)
                    hint.setTextColor(CommonHelper.getColor(R.color.color_grey2))
                    val wheel: AutoWheelTextView = m1.vinView
                    wheel.visibility = View.VISIBLE
                    // The scan button stays hidden while the wheel animation shows the reading
                    // state.
                    m1.scanButton.visibility = View.GONE
                    wheel.startWheel()
                    // The VIN read runs off the click thread through VehicleInfoUtil.
                    VehicleInfoUtil.queryVehicleInfo(VinReadCallback(m1))
                }
            }

            11 -> {
                val m0: ProGarageDialog = target as ProGarageDialog
                val editIntent = GarageEditIntent()
                // The add-car screen opens in add mode with the VIN field left editable.
                editIntent.setAddCar(true)
                editIntent.setLockEditVin(false)
                val intent = Intent()
                // Android requires NEW_TASK when startActivity is called on a context that is not
                // an Activity, and this call uses the dialog's context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setClass(m0.context, A1GarageAddCarActivity::class.java)
                intent.putExtra("GarageEditIntent", editIntent)
                m0.context.startActivity(intent)
                // The dialog is dismissed only after the add-car screen has been launched.
                m0.dismiss()
            }

            12 -> {
                val m = target as BrandSelectDialog.YearPanel
                // Moves the brand dialog from the year panel on to the HINT step.
                m.dialog.pushStep(BrandSelectDialog.DialogStep.HINT)
            }

            13 -> {
                val m = target as GarageOpPopup
                val listener = m.listener
                // When no listener is set, the popup is still dismissed.
                if (listener != null) listener.handleCarAction(1, m.carInfo)
                m.dismiss()
            }

            14 -> {
                val m = target as StateViewController
                // If no listener is set, the click has no effect.
                m.listener?.onRetry()
            }

            else -> {
                val m = target as DelayedActionHost.DelayedActionRunnable
                // As in branch 1, the delayed action runs only when checkNetworkUnavailable()
                // returns false.
                if (!CommonHelper.checkNetworkUnavailable()) m.actor.lifecycleOwner.run()
            }
        }
    }
}
