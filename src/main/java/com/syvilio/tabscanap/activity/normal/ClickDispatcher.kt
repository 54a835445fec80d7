/*
 * Routes one shared click listener to seventeen numbered actions plus a fallback. Each action is
 * picked by kind and run against target, which its branch casts to the type it expects. Branches
 * toggle video controllers, open or dismiss dialogs, and launch activities. Others send a nickname
 * change, a verification code or a goods appraisal over the network, or pass a selection back
 * through adapters and dialogs. The listener holds no state of its own; whatever changes lives on
 * the target object.
 */
package com.syvilio.tabscanap.activity.normal

import android.text.TextUtils
import android.view.View
import service.ApiService
import com.blankj.utilcode.util.RegexUtils
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.obdgo.A1FeedbackListActivity
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity
import com.syvilio.tabscanap.activity.obdgopro.ProLoginActivity
import com.syvilio.tabscanap.activity.obdgopro.ProNickNameChangeActivity
import com.syvilio.tabscanap.activity.obdgopro.ProPointsActivity
import com.syvilio.tabscanap.activity.obdgopro.ProPointsRuleActivity
import com.syvilio.tabscanap.activity.obdgopro.ProRefundActivity
import com.syvilio.tabscanap.activity.obdgopro.ProRegisterActivity
import com.syvilio.tabscanap.activity.obdgopro.ProToAppraiseActivity
import com.syvilio.tabscanap.adapter.obdgopro.ProCodingDataAdapter
import com.syvilio.tabscanap.adapter.obdgopro.ProGarageAdapter
import com.syvilio.tabscanap.bean.net.GoodsAppraise
import com.syvilio.tabscanap.bean.net.UserNickName
import com.syvilio.tabscanap.dialog.SelectCarDialog
import com.syvilio.tabscanap.dialog.YearPickerDialog
import com.syvilio.tabscanap.dialog.obdgo.A1BottomDialog
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingAppraiseDialog
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingDataDialog
import com.syvilio.tabscanap.dialog.obdgopro.ProPicturePickWayDialog
import com.syvilio.tabscanap.fragment.tech.CodingAllFragment
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.AppPreferences
import com.syvilio.tabscanap.util.MiscUtils
import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar
import com.xiaomi.push.e1_2
import app.dialog.FeedbackDialog
import app.dispatch.ActionHandler
import app.core.AppraiseListPresenter
import app.core.CarSession
import app.core.GoodsAppraiseCallback
import app.core.RegisterRepository
import app.popup.CodingDataPopup
import app.popup.GaragePopup
import viewmodel.NickNameCallback

/**
 * Click listener that runs the action selected by [kind] on [target].
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * A kind and target that do not match make the cast throw ClassCastException on the first
     * click, so each kind must be paired with the target type its branch casts to.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val playController = (target as VideoPlayActivity).playController
                // Toggle: a visible controller is hidden, and a hidden one is shown and then
                // delayHide is called, so only the show path schedules another hide.
                val showing = playController.isShowing
                if (showing) {
                    if (showing) {
                        playController.visibility = View.GONE
                        playController.isShowing = false
                    }
                } else {
                    if (!showing) {
                        playController.visibility = View.VISIBLE
                        playController.isShowing = true
                    }
                    playController.delayHide()
                }
            }
            1 -> {
                val act = target as A1FeedbackListActivity
                // The feedback dialog is built once, with an ActionHandler of kind 5 pointing back
                // at the activity, and is then reused; every click shows it.
                if (act.loadingDialog2 == null) {
                    act.loadingDialog2 = FeedbackDialog(act, ActionHandler(5, act))
                }
                act.loadingDialog2!!.show()
            }
            2 -> {
                val act = target as A1GarageAddCarActivity
                // The VIN field loses focus before the picker is created or shown.
                act.carBinding.vinEdit.clearFocus()
                val yearPicker = act.yearPicker
                // The first click builds the year picker, which shows itself, and stores it; later
                // clicks show the stored instance.
                if (yearPicker == null) {
                    act.yearPicker = YearPickerDialog(act, act)
                } else {
                    yearPicker.show()
                }
            }
            3 -> {
                target as ProLoginActivity; target.launchActivity(ProRegisterActivity::class.java)
            }
            4 -> {
                val act = target as ProNickNameChangeActivity
                act.showLoading()
                val viewModel = act.viewModel
                val nickName = act.nickName
                val user = viewModel.userData.value
                // The rename request goes out only when userData holds a user, whose id becomes
                // the string id in the UserNickName body.
                if (user != null) {
                    val repo = viewModel.feedbackDialog
                    val id = user.id.toString()
                    val name = UserNickName()
                    name.setId(id)
                    name.setNickName(nickName)
                    // NickNameCallback receives the view model, the user and the new name so it
                    // can act on the reply.
                    repo.apiService.modifyNickName(repo.headers, name)
                        .enqueue(NickNameCallback(viewModel, user, nickName))
                }
            }
            5 -> {
                target as ProPointsActivity; target.launchActivity(ProPointsRuleActivity::class.java)
            }
            6 -> {
                val act = target as ProRefundActivity
                // Reason type 4 is stored first so that updateReasonSelection redraws the choices
                // from the new value.
                act.reasonType = 4
                act.updateReasonSelection()
            }
            7 -> {
                val act = target as ProRegisterActivity
                val data = CommonHelper.getTrimmedText(act.binding.nameInput)
                // The trimmed input must be non-empty and match either the email pattern or the
                // simple mobile pattern; anything else goes to the error branch.
                if (!TextUtils.isEmpty(data) && (RegexUtils.isEmail(data) || RegexUtils.isMobileSimple(data))) {
                    val isEmail = RegexUtils.isEmail(data)
                    // Nothing is sent while the network is reported unavailable.
                    if (!CommonHelper.checkNetworkUnavailable()) {
                        val repo = RegisterRepository.getInstance()
                        val text = CommonHelper.getTrimmedText(act.binding.nameInput)
                        // The flag is the inverse of isEmail: true for a mobile number, false for
                        // an email address.
                        repo.sendVerificationCode(text, !isEmail)
                        // The code field is cleared and focused so the user can type the new code.
                        act.binding.codeInput.setText("")
                        CommonHelper.forceFocus(act.binding.codeInput)
                    }
                } else {
                    act.binding.nameHint.setText(R.string.error_username)
                    CommonHelper.forceFocus(act.binding.nameInput)
                }
            }
            8 -> {
                val act = target as ProToAppraiseActivity
                act.showLoading()
                val presenter = AppraiseListPresenter.instance
                val description = act.binding.appraise.text.toString()
                val goodsId = act.goodsId
                // The star rating is truncated, not rounded: 4.5 stars sends a score of 4.
                val score = act.binding.star.rating.toInt()
                val map = HashMap<String, Any?>()
                map["description"] = description
                map["goodsId"] = goodsId
                map["language"] = AppPreferences.getLanguage()
                map["score"] = score
                // The four fields are posted to the appraise path with GoodsAppraise as the reply
                // type, and the presenter hears the outcome through GoodsAppraiseCallback.
                e1_2.t(
                    "api/obdgo-pro-goods-appraises", map, GoodsAppraise::class.java,
                    GoodsAppraiseCallback(presenter)
                ).b()
            }
            // Expands the search view out of its iconified state.
            9 -> target.let { act ->
                act as SelectCarDialog; act.searchView.setIconified(false)
            }
            10 -> {
                val dlg = target as A1BottomDialog
                dlg.dismiss()
            }
            11 -> {
                val page = target as ProBrandSelectDialog.ConfirmPage
                val dlg = page.dialog
                // The VIN is copied onto the selected brand before saving, so the stored car
                // carries it along with the vinConfirmed flag.
                dlg.selectedBrand.setVinCode(dlg.vin)
                CarSession.instance.saveCarInfo(dlg.selectedBrand, dlg.vinConfirmed)
            }
            12 -> {
                val dlg = target as ProCodingAppraiseDialog
                dlg.dismiss()
            }
            13 -> {
                val dlg = target as ProPicturePickWayDialog
                // When no onPickWaySelected callback is set, the call is skipped and the dialog
                // still closes.
                dlg.onPickWaySelected?.invoke(R.string.scan_permission, 0, "android.permission.CAMERA")
                dlg.dismiss()
            }
            14 -> {
                val frag = target as CodingAllFragment
                val pc = frag.binding.videoController
                // Same toggle as kind 0, applied to the fragment's video controller.
                val showing = pc.isShowing
                if (showing) {
                    if (showing) {
                        pc.visibility = View.GONE
                        pc.isShowing = false
                    }
                } else {
                    if (!showing) {
                        pc.visibility = View.VISIBLE
                        pc.isShowing = true
                    }
                    pc.delayHide()
                }
            }
            15 -> {
                val popup = target as CodingDataPopup
                val listener = popup.listener
                if (listener != null) {
                    // The popup's listener is cast to reach its adapter; a listener of another
                    // type throws here.
                    val adapter = (listener as ProCodingDataAdapter.AdapterDialogListener).adapter
                    adapter.listener?.dismiss()
                    val actionListener = adapter.actionListener
                    if (actionListener != null) {
                        val codingData = adapter.codingData
                        val dialog = (actionListener as ProCodingDataDialog.ItemListener).dialog
                        // After the adapter's own listener is dismissed, the coding dialog
                        // switches to mode 2 with the adapter's coding data and redraws.
                        dialog.mode = 2
                        dialog.codingData = codingData
                        dialog.updateView()
                    }
                }
            }
            16 -> {
                val popup = target as GaragePopup
                val listener = popup.listener
                // Action code 3 is forwarded with the popup's garage to the garage adapter's menu
                // listener; nothing happens without a listener.
                if (listener != null) {
                    (listener as ProGarageAdapter.GarageMenuListener).onItemAction(3, popup.garage)
                }
            }
            else -> {
                // Any kind outside 0 to 16 lands here and expects an AppTitleBar target.
                target as AppTitleBar
                MiscUtils.isFastClick()
            }
        }
    }
}
