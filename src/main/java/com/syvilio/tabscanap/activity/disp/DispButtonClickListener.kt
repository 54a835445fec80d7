/*
 * Handles button clicks for a second set of activities, dialogs, a fragment and loading helpers,
 * in the same pattern as DispActionClickListener: actionId picks the branch and the target is cast
 * to the type that branch needs. Most branches change views or call the target's own methods. The
 * add-car branch runs ActionHandler work in the background and hands the results to
 * BrandListObserver. Any actionId outside 0..17 reruns a loading helper's stored action.
 */
package com.syvilio.tabscanap.activity.disp

import app.dispatch.ActionHandler
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.normal.SplashActivity
import com.syvilio.tabscanap.activity.obdgo.A1DiagListActivity
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity
import com.syvilio.tabscanap.activity.obdgo.A1LoginOrRegisterActivity
import com.syvilio.tabscanap.activity.obdgo.A1MainActivity
import com.syvilio.tabscanap.activity.obdgopro.ProFuelConsumptionActivity
import com.syvilio.tabscanap.activity.obdgopro.ProLoginActivity
import com.syvilio.tabscanap.activity.obdgopro.ProMainActivity
import com.syvilio.tabscanap.activity.obdgopro.ProOrderDetailActivity
import com.syvilio.tabscanap.activity.obdgopro.ProRefundActivity
import com.syvilio.tabscanap.activity.obdgopro.ProRegisterActivity
import com.syvilio.tabscanap.bean.intent.GarageEditIntent
import com.syvilio.tabscanap.dialog.YearPickerDialog
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingSelectDialog
import com.syvilio.tabscanap.fragment.obdgopro.ProReportMainFragment
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.SessionUtil
import app.callbacks.BrandListObserver
import java.util.Locale
import app.loading.LoadingController
import app.core.CarSession
import loading.LoadingHelper
import app.popup.GarageOpPopup
import reactive.RxObservable
import rx.holder.IoSchedulers
import mainthread.MainSchedulers

/**
 * A target whose type does not match its actionId fails with ClassCastException when clicked.
 */
class DispButtonClickListener(
    val actionId: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                target as CarDispFrameActivity
                // Toggles the button bar: the down icon means it is shown and the up icon means it
                // is hidden; case 1 does the same for the coordinator layout.
                if (target.buttonBar.visibility == View.GONE) {
                    target.buttonBar.visibility = View.VISIBLE
                    target.floatingActionButton.setImageResource(R.drawable.btn_floating_down)
                } else {
                    target.buttonBar.visibility = View.GONE
                    target.floatingActionButton.setImageResource(R.drawable.btn_floating_up)
                }
            }
            1 -> {
                target as CarDispSelectActivity
                if (target.coordinatorLayout.visibility == View.GONE) {
                    target.coordinatorLayout.visibility = View.VISIBLE
                    target.floatingActionButton.setImageResource(R.drawable.btn_floating_down)
                } else {
                    target.coordinatorLayout.visibility = View.GONE
                    target.floatingActionButton.setImageResource(R.drawable.btn_floating_up)
                }
            }
            2 -> {
                target as SplashActivity
                if (!CommonHelper.checkNetworkUnavailable()) {
                    // The download starts only when the network check passes, and it uses whatever
                    // latestVersion holds at click time.
                    target.startDownload(target.latestVersion)
                }
            }
            3 -> {
                target as A1DiagListActivity
                A1DiagListActivity.showShareMenu(target)
            }
            4 -> {
                target as A1GarageAddCarActivity
                // The VIN field loses focus before loading is shown; ActionHandler(6, target) then
                // runs on the IO scheduler, and its results reach BrandListObserver on the main
                // thread.
                target.carBinding.vinEdit.clearFocus()
                target.showLoading()

                RxObservable.create(ActionHandler(6, target))
                    .observeOn(MainSchedulers.mainThread())
                    .subscribeOn(IoSchedulers.IO)
                    .subscribe(BrandListObserver(target))
            }
            5 -> {
                target as A1LoginOrRegisterActivity
                target.launchActivity(A1MainActivity::class.java)
            }
            6 -> {
                target as ProFuelConsumptionActivity
                target.onBackPressed()
            }
            7 -> {
                target as ProLoginActivity
                // Clears both login fields and puts the focus back on the account field.
                target.binding.loginInput.setText("")
                target.binding.passwordInput.setText("")
                CommonHelper.forceFocus(target.binding.loginInput)
            }
            8 -> {
                target as ProOrderDetailActivity
                ClipboardUtils.copyText(target.mOrderGoods.orderNumber)
                CommonHelper.showToast(R.string.no_copy)
            }
            9 -> {
                target as ProRefundActivity
                // Selects reason type 2 and redraws the reason choices to match.
                target.reasonType = 2
                target.updateReasonSelection()
            }
            10 -> {
                target as ProRegisterActivity
                target.onBackPressed()
            }
            11 -> {
                target as YearPickerDialog
                val listener = target.listener
                // The year is written only when both a listener and a picker exist, and the
                // listener must be an A1GarageAddCarActivity; the dialog closes in every case.
                if (listener != null && target.yearPicker != null) {
                    (listener as A1GarageAddCarActivity).carBinding.yearEdit.setText(target.yearPicker.selectedYear.toString())
                }
                target.dismiss()
            }
            12 -> {
                target as ProBrandSelectDialog.ConfirmPage
                val bd = target.dialog
                val b = bd.selectedBrand
                // A missing brand or a blank brand name sends the dialog back to the BRAND step;
                // otherwise model functions load for the selected brand's id.
                if (b == null || TextUtils.isEmpty(b.brandName)) {
                    bd.showStep(ProBrandSelectDialog.Step.BRAND, true)
                } else {
                    CarSession.instance.loadModelFunctions(b.brandId)
                }
            }
            13 -> {
                target as ProBrandSelectDialog.VinPage
                val bd = target.dialog
                // A VIN already held by the dialog wins over the text field, which is read only
                // when bd.vin is empty; either way the value is upper-cased before CONFIRM shows,
                // so "wba1" becomes "WBA1".
                if (TextUtils.isEmpty(bd.vin)) {
                    bd.vin = target.vinEdit.text.toString()
                }
                bd.vin = bd.vin.uppercase(Locale.getDefault())
                bd.showStep(ProBrandSelectDialog.Step.CONFIRM, true)
            }
            14 -> {
                target as ProCodingSelectDialog
                val position = target.adapter.selectedIndex
                // A negative selectedIndex keeps the dialog open and shows a toast.
                if (position < 0) {
                    CommonHelper.showToast(R.string.builder_title)
                } else {
                    // The dialog is dismissed before the flag is set and signalled; selecting
                    // index 2 sends 50331906.
                    target.dismiss()
                    // The back flag carries the selected item index on top of a fixed base value
                    target.message.setBackFlag(position + 50331904)
                    target.message.lockAndSignalAll()
                }
            }
            15 -> {
                target as ProReportMainFragment
                // Logged-in users go straight to the add-car screen with a new garage record whose
                // VIN stays editable; everyone else goes through startActivityOrLogin with
                // ProMainActivity.
                if (SessionUtil.isLoggedIn()) {
                    val editIntent = GarageEditIntent()
                    editIntent.setAddCar(true)
                    editIntent.setLockEditVin(false)
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.setClass(target.requireContext(), A1GarageAddCarActivity::class.java)
                    intent.putExtra("GarageEditIntent", editIntent)
                    target.startActivity(intent)
                } else {
                    target.startActivityOrLogin(ProMainActivity::class.java)
                }
            }
            16 -> {
                target as LoadingController
                // Reports NET_ERROR to the state listener when one is set; otherwise the click
                // does nothing.
                val tmp = target.stateListener
                tmp?.invoke(LoadingController.LoadingState.NET_ERROR)
            }
            17 -> {
                target as GarageOpPopup
                target.dismiss()
            }
            else -> {
                target as LoadingHelper.DelayedActionRunnable
                // The helper's stored action reruns only when the network check passes and an
                // action is set.
                if (!CommonHelper.checkNetworkUnavailable()) {
                    target.helper.action?.run()
                }
            }
        }
    }
}
