/*
 * Adapts one object to many callback interfaces: target holds the context each callback needs, and
 * kind chooses a branch only in onOk, onCancel and onResult. Every other method ignores kind and
 * casts target to one fixed type, so an instance works only for the interface whose cast matches
 * the target it was built with. A wrong pairing fails with ClassCastException when that callback
 * fires. The handlers cover storage permission requests, leaving the diagnostic display,
 * cancelling or deleting orders, logging dropped events from a cursor, parsing a number from an
 * input dialog, completing a result source from a task, share menus, car selection, appraisal
 * dialogs and report cleanup.
 */
package app.dispatch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.custom.WiscanHelpActivity
import com.syvilio.tabscanap.activity.disp.BaseDispActivity
import com.syvilio.tabscanap.activity.insure.InsureDiagSelectActivity
import com.syvilio.tabscanap.activity.normal.CarReportDetailActivity
import com.syvilio.tabscanap.activity.obdgo.A1FeedbackListActivity
import com.syvilio.tabscanap.activity.obdgopro.ProDispDiagTroubleActivity
import com.syvilio.tabscanap.activity.obdgopro.ProOrderDetailActivity
import com.syvilio.tabscanap.activity.tech.GoodDetailActivity
import com.syvilio.tabscanap.activity.tech.MainActivity
import com.syvilio.tabscanap.adapter.obdgopro.ProAppraiseAdapter
import com.syvilio.tabscanap.adapter.obdgopro.ProFaqTypeAdapter
import com.syvilio.tabscanap.bean.enumeration.OrderStatus
import com.syvilio.tabscanap.bean.net.CarInfo
import com.syvilio.tabscanap.bean.net.GoodsAppraise
import com.syvilio.tabscanap.bean.net.ProBrand
import com.syvilio.tabscanap.database.SoftwareProductVersionDao
import com.syvilio.tabscanap.dialog.SelectCarDialog
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingAppraiseDialog
import com.syvilio.tabscanap.fragment.obdgopro.ProCodingAllFragment
import com.syvilio.tabscanap.jni.diagnostic.CDispGlobal
import com.syvilio.tabscanap.util.ActivityStack
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.DatabaseManager
import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar
import com.syvilio.tabscanap.widget.hardcustom.MyAppTitle
import app.task.Task as PendingResult
import app.async.ResultSource
import app.async.TaskListener
import app.callbacks.DataTaskAction as DialogActionListener
import app.dialog.ExitDialog
import app.dialog.LoadingDialog2
import app.dialog2.BaseDialog
import app.eventlog.LogEventDropped
import app.repository.EventRepository
import app.eventstore.EventTask
import app.operation.RepositoryOperation
import dialog.InputDisplacementDialog as NumberInputDialog
import app.core.CarSession
import app.order.OrderManager
import app.popup.GarageOpPopup
import app.popup.MenuPopup
import app.diag.ReportShareType
import reactive.ExecutableTask
import io.reactivex.rxjava3.internal.operators.observable.a0_2
import java.util.ArrayList
import java.util.Objects

class MultiActionListener(val kind: Int, val target: Any) :
    ExitDialog.OkCallback, ExitDialog.CancelCallback,
    ExecutableTask, SwipeRefreshLayout.OnRefreshListener, AppTitleBar.OnRightClickListener,
    BaseDialog.ConfirmCallback, BaseDialog.SingleButtonCallback, SearchView.OnCloseListener,
    GarageOpPopup.GarageOpCallback, BaseDialog.InputCallback, BaseDialog.CancelCallback,
    ProAppraiseAdapter.OnAppraiseClickListener, ProFaqTypeAdapter.FaqTypeClickListener,
    RepositoryOperation.RepositoryOperationListener, EventRepository.EventRepositoryCallback,
    TaskListener {

    override fun onOk() {
        when (kind) {
            1 -> {
                // For kind 1 the target is a PermissionResultObserver. Its activity requests read
                // and write external storage, and the result goes to a new
                // PermissionResultObserver for the same activity.
                val activity = (target as PermissionResultObserver).activity
                activity.activityHelper
                    .requestPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe(PermissionResultObserver(activity))
            }

            2 -> {
                val activity = target as BaseDispActivity
                // An existing loading dialog is reused by swapping in the exit text. Otherwise a
                // new one is built on the root activity. Either way, the message is set before
                // CDispGlobal.clearAllPage runs.
                activity.loadingDialog.also {
                    if (it == null) {
                        activity.loadingDialog =
                            LoadingDialog2(activity.rootActivity, CommonHelper.getString(R.string.exit_disp))
                    } else {
                        it.message = CommonHelper.getString(R.string.exit_disp)
                        it.updateContent()
                    }
                }
                CDispGlobal.clearAllPage()
            }

            else -> {
                // Kind 0 and every kind other than 1 and 2 end up here.
                val activity = target as ProOrderDetailActivity

                // An order whose status is cancelable is cancelled by id, and an order with any
                // other status is deleted.
                if (OrderStatus.cancelable(activity.mOrderGoods.status)) {
                    OrderManager.cancelOrder(activity.mOrderGoods.id)
                } else {
                    OrderManager.deleteOrder(activity.mOrderGoods.id)
                }
            }
        }
    }

    override fun onCancel() {
        when (kind) {
            3 -> {
                // Kind 3 opens the help screen, and every other kind just dismisses a BaseDialog
                // target.
                val activity = target as InsureDiagSelectActivity
                activity.startActivity(Intent(activity, WiscanHelpActivity::class.java))
            }

            else -> {
                val dialog = target as BaseDialog
                dialog.dismiss()
            }
        }
    }

    override fun apply(t: Any?): Any? {
        val repository = target as EventRepository
        val cursor = t as Cursor
        // Reads each remaining row, passing column 0 as the count and column 1 as the last
        // argument, and logs every row with reason MESSAGE_TOO_OLD. An empty cursor logs nothing,
        // and null is always returned.
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val string = cursor.getString(1)
            repository.logDroppedEvent(
                count,
                LogEventDropped.DropReason.MESSAGE_TOO_OLD,
                string
            )
        }
        return null
    }

    override fun onInputConfirmed(value: String?) {
        val dialog = target as NumberInputDialog
        // The runnable is queued on the main looper instead of running inline.
        Handler(Looper.getMainLooper()).post(androidx.activity.a_2(dialog, 5))
        val listener = dialog.listener
        // Empty or null input ends in cancel, and so does text that Double.valueOf cannot parse.
        // For example, "12.5" confirms 12.5, while "1,5" cancels.
        if (!TextUtils.isEmpty(value)) {
            try {
                listener.confirm(java.lang.Double.valueOf(value))
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                listener.cancel()
            }
        } else {
            listener.cancel()
        }
    }

    override fun onTaskComplete(task: PendingResult): Any? {
        val source = target as ResultSource
        // A successful task passes its result on. A failed task must carry an exception, because
        // requireNonNull throws NullPointerException before setException when it is null.
        if (task.isSuccessful()) {
            source.setResult(task.getResult())
        } else {
            val exception = task.getException()
            Objects.requireNonNull(exception)
            source.setException(exception)
        }
        return null
    }

    override fun onSingleClick() {
        val listener = target as GoodDetailActivity.BrandListener
        val intent = Intent()
        // CLEAR_TASK together with NEW_TASK empties the task, so MainActivity starts as its only
        // activity. NEW_TASK also allows starting from the owner context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        val context: Context = listener.owner
        intent.setClass(context, MainActivity::class.java)
        context.startActivity(intent)
    }

    override fun execute(): Any? = (target as EventTask).runTask()

    override fun onRefresh() = A1FeedbackListActivity.reloadFeedbacks(target as A1FeedbackListActivity)

    override fun onRightClick(view: View?) {
        val activity = target as ProDispDiagTroubleActivity

        val menuItems = ArrayList<MenuPopup.MenuItem>()
        // Offers PHOTO and PDF share entries labelled with ReportShareType's string resources,
        // dropped down under the title bar and aligned to its right edge.
        menuItems.add(MenuPopup.MenuItem("PHOTO", ReportShareType.PHOTO.stringResId))
        menuItems.add(MenuPopup.MenuItem("PDF", ReportShareType.PDF.stringResId))
        MenuPopup(activity, menuItems, activity).showAsDropDown(activity.titleBar, 0, 0, Gravity.RIGHT)
    }

    override fun handleCarAction(page: Int, carInfo: CarInfo) {
        val onItemPickCallback = target as ProBrandSelectDialog.IndexPage
        // Page 1 asks for confirmation before deleting, page 2 fills the dialog's confirm step,
        // and any other page value besides 0 does nothing.
        when (page) {
            // 0 stands for a missing action
            0 -> throw NullPointerException()
            // Delete car
            1 -> {
                val carListManager = CarSession.instance
                // The confirm dialog is shown on ActivityStack's top activity. Cancel gets a null
                // callback, and confirm gets a DialogActionListener built from 3, the car session
                // and carInfo.
                BaseDialog(ActivityStack.getInstance().topActivity).apply {
                    showContent(CommonHelper.getString(R.string.delete_car))
                    showCancelButton(CommonHelper.getString(R.string.cancel), null)
                    showConfirmButton(
                        CommonHelper.getString(R.string._continue),
                        DialogActionListener(3, carListManager, carInfo)
                    )
                }.show()
            }
            // Select car
            2 -> {
                with(
                    onItemPickCallback.dialog
                ) {
                    // The confirm page is created once, lazily, and made visible only at creation.
                    // Later selections reuse it as it is.
                    if (confirmPage == null) {
                        confirmPage = ConfirmPage()
                        confirmPage!!.root.visibility = View.VISIBLE
                    }
                    // The car's fields are copied into a new ProBrand, and frameNumber becomes
                    // both vinCode and the dialog's vin.
                    selectedBrand = ProBrand().also {
                        it.brandId = carInfo.brandId
                        it.brandName = carInfo.brand
                        it.modelId = carInfo.carModeId
                        it.model = carInfo.carMode
                        it.yearId = carInfo.yearId
                        it.year = carInfo.year
                        it.brandIdent = carInfo.brandIdent
                        it.versionId = carInfo.versionId
                        it.newVersionId = carInfo.newVersionId
                        it.softwareId = carInfo.softwareId
                        it.vinCode = carInfo.frameNumber
                    }
                    vin = carInfo.frameNumber

                    // The step is shown only after selectedBrand and vin are set, so the confirm
                    // step shows this car's data.
                    showStep(ProBrandSelectDialog.Step.CONFIRM, false)
                }
            }
        }
    }

    override fun onAppraiseClick(appraise: GoodsAppraise) {
        val fragment = target as ProCodingAllFragment
        // Each fragment keeps one appraisal dialog. The first click builds it with bottom gravity,
        // and later clicks rebind it to the clicked appraisal before it is shown.
        if (fragment.appraiseDialog == null) {
            fragment.appraiseDialog = ProCodingAppraiseDialog(fragment.requireContext(), appraise).also {
                it.setBottomGravity(Gravity.BOTTOM)
            }
        } else {
            fragment.appraiseDialog.bindAppraise(appraise)
        }
        fragment.appraiseDialog.show()
    }

    override fun onResult(emitter: a0_2.a_2<Any>) {
        when (kind) {
            // Kind 4 saves the report image through the emitter. Every other kind treats target as
            // an SnCode value and deletes all SoftwareProductVersion rows that match it.
            4 -> CarReportDetailActivity.saveReportImage(target as CarReportDetailActivity, emitter)
            else -> {
                val s = target as String
                DatabaseManager.getDaoSession()
                    .softwareProductVersionDao
                    .queryBuilder().where(
                        SoftwareProductVersionDao.Properties.SnCode.eq(
                            s
                        )
                    )
                    .buildDelete().executeDeleteWithoutDetachingEntities()
            }
        }
    }

    override fun onClose(): Boolean {
        val dialog = target as SelectCarDialog
        // The filter is re-run with an empty query. Returning false lets SearchView carry out its
        // default close behaviour as well.
        dialog.query = ""
        dialog.filterCars()
        return false
    }

}
