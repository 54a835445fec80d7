/*
 * Routes clicks from many unrelated activities, dialogs, popups and widgets through one
 * View.OnClickListener. Each instance holds an integer actionId and a target object, and onClick
 * casts the target to the type that actionId expects before acting on it. The pairing is not
 * checked, so a listener built with a target of the wrong type throws ClassCastException on its
 * first click. Most branches only toggle views, close screens or call the target's own methods.
 * The garage save, login and refund upload branches start background or network work and pass the
 * results to emitter or callback objects.
 */
package com.syvilio.tabscanap.activity.disp

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.Utils
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.normal.WelcomeActivity
import com.syvilio.tabscanap.activity.obdgo.A1DiagListActivity
import com.syvilio.tabscanap.activity.obdgo.A1DiagOBDReportActivity
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity
import com.syvilio.tabscanap.activity.obdgopro.PayPageActivity
import com.syvilio.tabscanap.activity.obdgopro.ProAccGpsMeterActivity
import com.syvilio.tabscanap.activity.obdgopro.ProAccReportActivity
import com.syvilio.tabscanap.activity.obdgopro.ProDiagSelectActivity
import com.syvilio.tabscanap.activity.obdgopro.ProLoginActivity
import com.syvilio.tabscanap.activity.obdgopro.ProOrderDetailActivity
import com.syvilio.tabscanap.activity.obdgopro.ProPointsActivity
import com.syvilio.tabscanap.activity.obdgopro.ProRefundActivity
import com.syvilio.tabscanap.adapter.obdgopro.ProCodingDataAdapter
import com.syvilio.tabscanap.bean.enumeration.OrderStatus
import com.syvilio.tabscanap.bean.net.ExplainVideoBean
import com.syvilio.tabscanap.dialog.obdgo.A1DiagLogDialog
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingDataDialog
import com.syvilio.tabscanap.dialog.obdgopro.ProPicturePickWayDialog
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.MiscUtils
import com.syvilio.tabscanap.util.SessionUtil
import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar
import com.syvilio.tabscanap.widget.hardcustom.VideoPlayerIJK
import app.dialog2.DataStreamSettingDialog
import app.callbacks.SaveCarInfoEmitter
import java.io.File
import java.util.Locale
import app.core.LoginRepo
import app.dialog.MsgBoxDialog
import api.ApiClient
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.popup.CodingDataPopup
import app.popup.GaragePopup
import app.order.OrderGoodsCallback
import app.order.StringCallbackHolder
import refund.UploadFilesCallback
import reactive.RxObservable
import rx.holder.IoSchedulers
import mainthread.MainSchedulers

/**
 * actionId chooses the branch in onClick, and target must be an instance of the type that branch
 * casts to; any actionId outside 0..21 is handled as a VideoPlayerIJK toggle.
 */
class DispActionClickListener(
    val actionId: Int,
    val target: Any
) : View.OnClickListener {
    /**
     * v is used only in case 21, where it is forwarded to the title bar's right-click listener;
     * every other branch ignores it and works with a null view.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                target as CarDispInputActivity
                // Toggles the coordinator layout: the floating button shows the down icon while
                // the panel is visible and the up icon while it is hidden.
                if (target.coordinatorLayout.visibility == View.GONE) {
                    target.coordinatorLayout.visibility = View.VISIBLE
                    target.floatingActionButton.setImageResource(R.drawable.btn_floating_down)
                } else {
                    target.coordinatorLayout.visibility = View.GONE
                    target.floatingActionButton.setImageResource(R.drawable.btn_floating_up)
                }
            }
            1 -> {
                target as WelcomeActivity
                // Advances the welcome pager one page and stops at the last fragment: with 3
                // fragments, items 0 and 1 move on and item 2 stays put.
                if (target.binding.viewpager.currentItem < target.fragments.size - 1) {
                    target.binding.viewpager.currentItem = target.binding.viewpager.currentItem + 1
                }
            }
            2 -> {
                target as A1DiagListActivity
                A1DiagListActivity.expandSearchView(target)
            }
            3 -> {
                target as A1DiagOBDReportActivity
                A1DiagOBDReportActivity.showExportMenu(target)
            }
            4 -> {
                target as A1GarageAddCarActivity
                // When checkNetworkUnavailable() returns true, the click does nothing and no field
                // is copied.
                if (!CommonHelper.checkNetworkUnavailable()) {
                    // The VIN is upper-cased with the default locale before it is stored, so
                    // "wba123" is kept as "WBA123"; brand, model and year are kept as typed.
                    val vin = target.carBinding.vinEdit.text.toString().uppercase(Locale.getDefault())
                    val brand = target.carBinding.brandEdit.text.toString()
                    val model = target.carBinding.modelEdit.text.toString()
                    val year = target.carBinding.yearEdit.text.toString()
                    // The edited values go into editIntent's garage record before loading is shown
                    // and the save starts.
                    target.editIntent.garage.vin = vin
                    target.editIntent.garage.carbrand = brand
                    target.editIntent.garage.model = model
                    target.editIntent.garage.year = year
                    target.showLoading()
                    // The emitter gets the target plus brand and model, runs on the IO scheduler
                    // and is observed on the main thread; subscribe() receives no observer, so
                    // this branch adds no handling of its own for the result.
                    val emitter = SaveCarInfoEmitter(target, brand, model)
                    RxObservable.create(emitter)
                        .observeOn(MainSchedulers.mainThread())
                        .subscribeOn(IoSchedulers.IO)
                        .subscribe()
                }
            }
            5-> {
                target as PayPageActivity
                target.finish()
            }
            6 -> {
                target as ProAccGpsMeterActivity
                target.onBackPressed()
            }
            7 -> {
                target as ProAccReportActivity
                target.onBackPressed()
            }
            8 -> {
                target as ProDiagSelectActivity
                // The flag is set before lockAndSignalAll so that it is already in place when the
                // signal goes out.
                target.selectEvent.setBackFlag(50331903)
                target.selectEvent.lockAndSignalAll()
            }
            9 -> {
                target as ProLoginActivity
                if (!MiscUtils.isFastClickWithin(500L)) {
                    // The trim predicate drops every leading and trailing character up to and
                    // including a space, which covers control characters as well as blanks.
                    target.account = target.binding.loginInput.text.toString().trim { it <= ' ' }
                    // Checks run in order and only the first failure sets a hint: empty account,
                    // then empty password, then a password under 6 characters; "abc12" fails the
                    // last check, and "abc123" goes on to login.
                    if (TextUtils.isEmpty(target.account)) {
                        target.binding.nameHint.setText(R.string.user_unwrite)
                    } else if (TextUtils.isEmpty(CommonHelper.getTrimmedText(target.binding.passwordInput))) {
                        target.binding.pwdHint.setText(R.string.pwd_unwrite)
                    } else if (CommonHelper.getTrimmedText(target.binding.passwordInput).length < 6) {
                        target.binding.pwdHint.setText(R.string.pwdRegexError)
                    } else {
                        if (!CommonHelper.checkNetworkUnavailable()) {
                            // Login reads both fields again through getTrimmedText instead of
                            // using target.account, and nothing in this branch handles its result.
                            LoginRepo.getInstance().login(
                                CommonHelper.getTrimmedText(target.binding.loginInput),
                                CommonHelper.getTrimmedText(target.binding.passwordInput)
                            )
                        }
                    }
                }
            }
            10-> {
                target as ProOrderDetailActivity
                // canRefund is tested first, so a status that passes both checks opens the refund
                // screen; the order travels in the "ProGoodsOrder" extra.
                if (OrderStatus.Companion.canRefund(target.mOrderGoods.status)) {
                    val intent = Intent()
                    intent.setClass(target, ProRefundActivity::class.java)
                    intent.putExtra("ProGoodsOrder", target.mOrderGoods)
                    target.startActivity(intent)
                } else if (OrderStatus.Companion.refunding(target.mOrderGoods.status)) {
                    target.showLoading()
                    val orderNumber = target.mOrderGoods.orderNumber
                    val id = target.mOrderGoods.id
                    // Request parameters and the auth header are only prepared here; nothing is sent
                    mapOf<String, Any>(
                        "orderNumber" to orderNumber,
                        "id" to id
                    )
                    OrderGoodsCallback()
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = SessionUtil.getToken()
                }
            }
            11-> {
                target as ProPointsActivity
                target.onBackPressed()
            }
            12-> {
                target as ProRefundActivity
                target.showLoading()
                val list = target.mediaList
                // With media attached, the files are uploaded first and UploadFilesCallback gets
                // the file names and the picker dialog; with an empty list, submitRefund() runs at
                // once.
                if (list.size > 0) {
                    val unifiedFiles = ArrayList<String>(list.size)
                    list.forEach {
                        unifiedFiles.add(it.path)
                    }
                    val viewModel = target.pickerDialog
                    // fileNames keeps the order of mediaList, while the parts map is a HashMap and
                    // keeps no order.
                    val fileNames = ArrayList<String>()
                    val fileList: MutableMap<String, RequestBody> = HashMap()
                    val type: MediaType? = "multipart/form-data".toMediaTypeOrNull()
                    for (i in 0 until unifiedFiles.size) {
                        val fileVideo = File(unifiedFiles[i])
                        fileNames.add(fileVideo.name)
                        val request = fileVideo.asRequestBody(type)
                        // The key closes the part name and appends a filename, so each entry
                        // becomes a file part of the multipart body; two files with the same name
                        // share one key, and only the later one stays in the map.
                        fileList["file\"; filename=\"" + fileVideo.name] = request
                    }
                    fileList["type"] = 3.toString().toRequestBody(type)
                    // A fresh ApiClient is built and its service created on every click of this
                    // branch.
                    val apiClient = ApiClient()
                    apiClient.createService()
                    apiClient.service
                        .uploadFiles(SessionUtil.getToken(), "api/ossUpload/files", fileList)
                        .enqueue(UploadFilesCallback(fileNames, viewModel))
                } else {
                    target.submitRefund()
                }
            }
            13-> {
                target as ExplainVideoBean.DataResultBean
                val intent = Intent()
                // NEW_TASK is needed because the view intent is started from the application
                // context, not from an activity.
                intent.setAction("android.intent.action.VIEW")
                intent.setData(Uri.parse(target.url))
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.getApp().startActivity(intent)
            }
            14 -> {
                target as MsgBoxDialog
                // Same flag-then-signal order as case 8, followed by closing the dialog.
                target.msgBoxEvent.setBackFlag(50331648)
                target.msgBoxEvent.lockAndSignalAll()
                target.dismiss()
            }
            15 -> {
                target as DataStreamSettingDialog
                // Turns off max/min editing on the row item and redraws the dialog to match.
                target.rowItem.setEditMaxMin(false)
                target.refreshViews()
            }
            16 -> {
                target as A1DiagLogDialog
                target.dismiss()
            }
            17 -> {
                target as ProCodingDataDialog
                // Mode is set before updateView() so the redraw uses it; case 19 does the same
                // with mode 3 and new coding data.
                target.mode = 2
                target.updateView()
            }
            18 -> {
                target as ProPicturePickWayDialog
                // The callback gets a message resource, the value 2 and the camera permission
                // name; when onPickWaySelected is null nothing is requested, but the dialog still
                // closes.
                target.onPickWaySelected
                    ?.invoke(R.string.scan_permission, 2, "android.permission.CAMERA")
                target.dismiss()
            }
            19 -> {
                target as CodingDataPopup
                // Walks from the popup's listener to its adapter, closes the adapter's popup, then
                // reaches the coding dialog through the adapter's action listener; the casts
                // require these exact listener types, and a null at either step ends the branch
                // after whatever was already done.
                val listener = target.listener
                if (listener != null) {
                    val adapter = (listener as ProCodingDataAdapter.AdapterDialogListener).adapter
                    val popupWindow = adapter.listener
                    popupWindow?.dismiss()
                    val actionListener = adapter.actionListener
                    if (actionListener != null) {
                        val data = adapter.codingData
                        val dialog = (actionListener as ProCodingDataDialog.ItemListener).dialog
                        dialog.mode = 3
                        dialog.codingData = data
                        dialog.updateView()
                    }
                }
            }
            20 -> {
                target as GaragePopup
                target.dismiss()
            }
            21 -> {
                target as AppTitleBar
                // Fast repeat taps are dropped, and nothing happens when no right-click listener
                // is set.
                if (!MiscUtils.isFastClick()) {
                    if (target.rightClickListener != null) {
                        target.rightClickListener!!.onRightClick(v)
                    }
                }
            }
            else -> {
                // Unmatched actionIds land here: a playing video pauses and lets the screen turn
                // off; otherwise playback starts and keeps the screen on.
                target as VideoPlayerIJK
                // A null controller always takes the start branch, even while the video is
                // playing.
                if (target.controller != null && target.playing) {
                    target.setScreenOn(false)
                    target.pause()
                } else {
                    target.setScreenOn(true)
                    target.start()
                }
            }
        }
    }
}
