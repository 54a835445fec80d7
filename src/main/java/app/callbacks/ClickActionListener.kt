/*
 * One click listener serves many screens: `onClick` switches on `kind`, casts the untyped `host`
 * to the class that branch expects, and acts on it. A `kind` paired with the wrong host fails at
 * the cast with ClassCastException. Most branches make one call: close a dialog, go back, or start
 * a screen. A few do more: kind 0 runs work through `RxObservable` and returns the result to the
 * main thread, and kind 5 rebuilds a purchase intent from a past order. Kind 7 validates the
 * registration fields before calling `RegisterRepository`, and kind 8 fans a row click out to
 * every registered listener.
 */
package app.callbacks

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.disp.DispatchListener
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity
import com.syvilio.tabscanap.activity.obdgo.A1LoginOrRegisterActivity
import com.syvilio.tabscanap.activity.obdgopro.ProAccOBDRealActivity
import com.syvilio.tabscanap.activity.obdgopro.ProExpertActivity
import com.syvilio.tabscanap.activity.obdgopro.ProFindPwdActivity
import com.syvilio.tabscanap.activity.obdgopro.ProGoodsDetailActivity
import com.syvilio.tabscanap.activity.obdgopro.ProLoginActivity
import com.syvilio.tabscanap.activity.obdgopro.ProNickNameChangeActivity
import com.syvilio.tabscanap.activity.obdgopro.ProOrderDetailActivity
import com.syvilio.tabscanap.activity.obdgopro.ProRefundActivity
import com.syvilio.tabscanap.activity.obdgopro.ProRegisterActivity
import com.syvilio.tabscanap.adapter.obdgopro.ProGarageAdapter
import com.syvilio.tabscanap.adapter.obdgopro.ProIndexCodingAdapter
import com.syvilio.tabscanap.bean.intent.ProGoodsIntent
import com.syvilio.tabscanap.bean.net.CarInfo
import com.syvilio.tabscanap.bean.normal.ChartBean
import com.syvilio.tabscanap.dialog.SelectCarDialog
import com.syvilio.tabscanap.dialog.YearPickerDialog
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog
import com.syvilio.tabscanap.dialog.obdgopro.ProPicturePickWayDialog
import com.syvilio.tabscanap.fragment.obdgopro.ProIndexMain2Fragment
import com.syvilio.tabscanap.util.ClickListenerRegistry
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.MiscUtils
import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar
import app.core.CarSession
import app.core.RegisterRepository
import app.vehicle.coding.ActivityNavigator
import rx.holder.SchedulerHolder
import loading.LoadingHelper
import mainthread.MainThreadSchedulers
import app.popup.GaragePopup
import reactive.RxObservable
import source.TargetSource
import app.startup.AutoDiagItemListener
import target.Target

/**
 * 根据 [kind] 处理不同页面的点击：
 *   kind 0 → A1GarageAddCarActivity 提交车辆
 *   kind 1 → A1LoginOrRegisterActivity 关闭
 *   kind 2 → ProAccOBDRealActivity 返回
 *   kind 3 → ProLoginActivity 忘记密码
 *   kind 4 → ProNickNameChangeActivity 清空昵称
 *   kind 5 → ProOrderDetailActivity 再次购买
 *   kind 6 → ProRefundActivity 选择原因
 *   kind 7 → ProRegisterActivity 注册
 *   kind 8 → ChartBean 通知行点击
 *   kind 9 → ProIndexCodingAdapter 头部点击
 *   kind 10 → SelectCarDialog 关闭
 *   kind 11 → YearPickerDialog 关闭
 *   kind 12 → ConfirmPage 加载车型或年份
 *   kind 13 → YearPage 显示提示
 *   kind 14 → ProPicturePickWayDialog 关闭
 *   kind 15 → ProIndexMain2Fragment 加载品牌
 *   kind 16 → IndexPage 关闭弹框
 *   kind 17 → GaragePopup 车辆操作
 *   kind 18 → AppTitleBar 点击左侧按钮
 *   其他 → LoadingHelper 执行动作
 */
class ClickActionListener(val kind: Int, val host: Any) : View.OnClickListener {
    /**
     * `view` is used only by kind 18; every other branch ignores it.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // kind 0：A1GarageAddCarActivity 提交车辆
                val activity = host as A1GarageAddCarActivity
                activity.carBinding.vinEdit.clearFocus()
                activity.showLoading()
                // The work runs on the IO scheduler and the result arrives on the main thread
                // through ModelListObserver.
                RxObservable.create(AutoDiagItemListener(4, activity))
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribeOn(SchedulerHolder.ioScheduler)
                    .subscribe(ModelListObserver(activity))
            }
            1 -> {
                // kind 1：A1LoginOrRegisterActivity 关闭
                val activity = host as A1LoginOrRegisterActivity
                // `finish()` closes the activity directly instead of going through
                // `onBackPressed`.
                activity.finish()
            }
            2 -> {
                // kind 2：ProAccOBDRealActivity 返回
                val activity = host as ProAccOBDRealActivity
                activity.onBackPressed()
            }
            3 -> {
                // kind 3：ProLoginActivity 忘记密码
                val activity = host as ProLoginActivity
                activity.startActivity3(ProFindPwdActivity::class.java)
            }
            4 -> {
                // kind 4：ProNickNameChangeActivity 清空昵称
                val activity = host as ProNickNameChangeActivity
                activity.binding.nickInput.setText("")
            }
            5 -> {
                // kind 5：ProOrderDetailActivity 再次购买
                val activity = host as ProOrderDetailActivity
                val intent = ProGoodsIntent()
                // `CarInfo` is rebuilt from the order's `vehicleFunctions` and goods fields, so
                // the next page receives the same vehicle and software ids as the past order.
                val goods = activity.mOrderGoods
                val vehicleFunctions = goods.vehicleFunctions
                val carInfo = CarInfo()
                carInfo.appId = 1
                carInfo.brand = vehicleFunctions.getBrand()
                carInfo.brandId = vehicleFunctions.getBrandId()
                carInfo.setCarModeId(vehicleFunctions.getModelId())
                carInfo.carMode = vehicleFunctions.getModel()
                carInfo.yearId = vehicleFunctions.getYearId()
                carInfo.year = vehicleFunctions.getYear()
                carInfo.brandIdent = goods.brandIdent
                carInfo.versionId = goods.versionId
                carInfo.softwareId = goods.softwareId
                carInfo.newVersionId = goods.newVersionId
                carInfo.frameNumber = goods.vin
                intent.carInfo = carInfo
                intent.goods = goods
                intent.wasPrice = goods.originalPrice
                // `wasPrice` is always the original price. For example, with original 100 and
                // activity price 80, `currPrice` is 80 when `hasDiscount()` is true and 100
                // otherwise.
                intent.currPrice = if (goods.hasDiscount()) goods.activityPrice else goods.originalPrice
                val intent1 = Intent()
                // 功能类型 04 打开专家页面
                if ("04" == goods.functionTypeId) {
                    intent1.setClass(activity, ProExpertActivity::class.java)
                } else {
                    intent1.setClass(activity, ProGoodsDetailActivity::class.java)
                }
                // Both target pages receive the same extra under the key "ProGoodsIntent".
                intent1.putExtra("ProGoodsIntent", intent)
                activity.startActivity(intent1)
            }
            6 -> {
                // kind 6：ProRefundActivity 选择原因
                val activity = host as ProRefundActivity
                activity.reasonType = 1
                // Called after `reasonType` is set, so the update reads the new value.
                activity.updateReasonSelection()
            }
            7 -> {
                // kind 7：ProRegisterActivity 注册
                val activity = host as ProRegisterActivity
                // When `isFastClickWithin(500L)` returns true, the click ends before any field is
                // read.
                if (MiscUtils.isFastClickWithin(500L)) {
                    return
                }
                val username: String = CommonHelper.getTrimmedText(activity.binding.nameInput)
                val code: String = CommonHelper.getTrimmedText(activity.binding.codeInput)
                val pwd: String = CommonHelper.getTrimmedText(activity.binding.pwInput)
                val inviteCode: String = CommonHelper.getTrimmedText(activity.binding.registerInviteCodeInput)
                // `&&` binds tighter than `||`, so a username is rejected when it is empty or is
                // neither an email nor a simple mobile number.
                if (TextUtils.isEmpty(username) || !RegexUtils.isEmail(username) && !RegexUtils.isMobileSimple(username)) {
                    // 用户名错误
                    activity.binding.nameHint.setText(R.string.error_username)
                    CommonHelper.forceFocus(activity.binding.nameInput)
                    return
                }
                // Every username that passed but is not an email was accepted as mobile, so
                // `isPhone` is true exactly for those.
                val isPhone = !RegexUtils.isEmail(username)
                if (TextUtils.isEmpty(code)) {
                    // 验证码不能为空
                    activity.binding.codeHint.setText(R.string.reg_phone_code)
                    CommonHelper.forceFocus(activity.binding.codeInput)
                    return
                }
                if (TextUtils.isEmpty(pwd)) {
                    //密码不能为空
                    activity.binding.pwdHint.setText(R.string.write_pwd)
                    CommonHelper.forceFocus(activity.binding.pwInput)
                    return
                }
                // A five-character password such as "abc12" is rejected here; unlike the earlier
                // checks, focus does not move.
                if (pwd.length < 6) {
                    // 密码长度不够
                    activity.binding.pwdHint.setText(R.string.pwdRegexError)
                    return
                }
                activity.showLoading()
                // A blank invite code is sent as null, and the loading view is shown before the
                // request starts.
                RegisterRepository.getInstance().register(username, code, pwd, if (TextUtils.isEmpty(inviteCode)) null else inviteCode, isPhone)
            }
            8 -> {
                // kind 8：ChartBean 通知所有监听者行点击
                val bean = host as ChartBean
                val registry = ClickListenerRegistry.getInstance()
                val rowIndex = bean.rowIndex
                // Iterating a shallow clone means listeners added or removed during `onItemClick`
                // do not change this loop.
                val listenerList = registry.listeners.clone() as ArrayList<*>

                for (j in listenerList.indices) {
                    val listener = listenerList[j] as ClickListenerRegistry.OnItemClickListener

                    // Every listener receives the same `rowIndex`, in list order.
                    listener.onItemClick(rowIndex)
                }
            }
            // `mvpView` must implement `DispatchListener`, or the cast throws.
            9 -> {
                // kind 9：ProIndexCodingAdapter 头部点击
                val adapter = host as ProIndexCodingAdapter
                (adapter.mvpView as DispatchListener).navigateByStatus(2)
            }
            10 -> {
                // kind 10：SelectCarDialog 关闭
                val dialog = host as SelectCarDialog
                dialog.dismiss()
            }
            11 -> {
                // kind 11：YearPickerDialog 关闭
                val dialog = host as YearPickerDialog
                dialog.dismiss()
            }
            12 -> {
                // kind 12：ConfirmPage 加载车型或年份，未选品牌时回到品牌选择
                val page = host as ProBrandSelectDialog.ConfirmPage
                val dialog = page.dialog
                val sbb = dialog.selectedBrand
                // A missing brand or a blank brand name sends the dialog back to the BRAND step
                // instead of loading anything.
                if (null == sbb || TextUtils.isEmpty(sbb.brandName)) {
                    dialog.showStep(ProBrandSelectDialog.Step.BRAND, true)
                } else {
                    // With a brand but no model, the brand's models are loaded; once a model is
                    // set, years for that brand and model are loaded.
                    if (TextUtils.isEmpty(sbb.model)) {
                        CarSession.instance.loadModelFunctions(sbb.brandId)
                    } else {
                        CarSession.instance.loadYearList(sbb.brandId, sbb.modelId)
                    }
                }
            }
            13 -> {
                // kind 13：YearPage 显示提示
                val page = host as ProBrandSelectDialog.YearPage
                val dialog = page.dialog
                dialog.showStep(ProBrandSelectDialog.Step.HINT, true)
            }
            14 -> {
                // kind 14：ProPicturePickWayDialog 关闭
                val dialog = host as ProPicturePickWayDialog
                dialog.dismiss()
            }
            15 -> {
                // kind 15：ProIndexMain2Fragment 加载品牌
                val fragment = host as ProIndexMain2Fragment
                // The cast only checks the host type; `loadBrands` needs nothing from the
                // fragment.
                CarSession.instance.loadBrands()
            }
            16 -> {
                // kind 16：IndexPage 关闭弹框
                val page = (host as TargetSource) as Target
                val indexPage = page.target as ProBrandSelectDialog.IndexPage
                ActivityNavigator.checkLoginAndOpen()
                // The dialog is dismissed whatever `checkLoginAndOpen()` returned.
                indexPage.dialog.dismiss()
            }
            17 -> {
                // kind 17：GaragePopup 车辆操作
                val popup = host as GaragePopup
                val listener = popup.listener
                // With no listener the click does nothing; a non-null listener must be a
                // `GarageMenuListener`.
                if (null != listener) {
                    (listener as ProGarageAdapter.GarageMenuListener).onItemAction(2, popup.garage)
                }
            }
            18 -> {
                // kind 18：AppTitleBar 点击左侧按钮
                val bar = host as AppTitleBar
                // A fast repeat click, or a bar without a `titleClickListener`, does nothing.
                if (MiscUtils.isFastClick()) return
                val listener = bar.titleClickListener
                if (listener != null) {
                    listener.onLeftClick(view)
                }
            }
            else -> {
                // 其他：LoadingHelper 执行动作
                val runnable = host as LoadingHelper.DelayedActionRunnable
                // `action` is nullable, and when it is null the click does nothing.
                runnable.helper.action?.run()
            }
        }
    }
}
