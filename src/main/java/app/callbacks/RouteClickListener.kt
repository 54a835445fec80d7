/*
 * Dispatches a view click to one of ten actions chosen by kind, casting target and payload to the
 * types each branch expects. Branches launch activities with an Intent built from the clicked
 * item, start an OkGo file download, open a car for diagnosis through CarLauncher, show a dialog,
 * or hand a value back through an activity's listEvent. Kind 8 swaps the usual roles: target holds
 * the order and payload the adapter.
 */
package app.callbacks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.custom.AutoDiagActivity
import com.syvilio.tabscanap.activity.insure.InsureOBDReportDetailActivity
import com.syvilio.tabscanap.activity.normal.CarOBDDetailActivity
import com.syvilio.tabscanap.activity.normal.CarReportDetailActivity
import com.syvilio.tabscanap.activity.obdgo.A1DataLogListActivity
import com.syvilio.tabscanap.activity.obdgo.A1DiagListActivity
import com.syvilio.tabscanap.activity.obdgopro.ProQuestionListActivity
import com.syvilio.tabscanap.activity.tech.AppDownloadCallback
import com.syvilio.tabscanap.activity.tech.SplashActivity
import com.syvilio.tabscanap.adapter.normal.AutoDiagAdapter
import com.syvilio.tabscanap.adapter.normal.CarReportAdapter
import com.syvilio.tabscanap.adapter.obdgo.A1DataLogAdapter
import com.syvilio.tabscanap.adapter.obdgo.A1ReportDtcItemAdapter
import com.syvilio.tabscanap.adapter.obdgopro.ProDiagTroubleListAdapter
import com.syvilio.tabscanap.adapter.obdgopro.ProFaqTypeAdapter
import com.syvilio.tabscanap.adapter.obdgopro.ProOrdersConsumeAdapter
import com.syvilio.tabscanap.adapter.obdgopro.ProYearSelectAdapter
import com.syvilio.tabscanap.adapter.obdgopro.OrderActionCallback
import com.syvilio.tabscanap.bean.diag.CDispListBeanEvent
import com.syvilio.tabscanap.bean.diag.CDispTroubleBeanEvent
import com.syvilio.tabscanap.bean.enumeration.OrderStatus
import com.syvilio.tabscanap.bean.net.FAQGroupBean
import com.syvilio.tabscanap.bean.net.FaultsBean
import com.syvilio.tabscanap.bean.net.OrderGoods
import com.syvilio.tabscanap.bean.net.ProBrandFun
import com.syvilio.tabscanap.bean.net.ReportBean
import com.syvilio.tabscanap.database.CollectLogNew
import com.syvilio.tabscanap.database.LocalCar
import com.syvilio.tabscanap.database.SoftwareProductVersion
import com.syvilio.tabscanap.dialog.obdgo.A1BottomDialog
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandChoiceListener
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog
import com.syvilio.tabscanap.fragment.obdgopro.ProQuestionAllFragment
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant
import com.syvilio.tabscanap.util.ActivityStack
import com.syvilio.tabscanap.util.AppPreferences
import com.syvilio.tabscanap.util.CommonHelper
import com.lzy.okgo.OkGo
import androidx.constraintlayout.motion.widget.b_2
import app.startup.AutoDiagItemListener
import app.config.AppState
import app.dialog2.BaseDialog
import app.dispatch.MultiActionListener
import app.order.OrderManager
import app.vehicle.coding.CarLauncher
import java.io.File

/**
 * Kinds outside 0 to 8 all reach the year-selection branch, so any other kind is handled there and
 * must carry that branch's types.
 */
class RouteClickListener(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0: back flag first, then the signal, then the list screen finishes, so the
            // waiter reads the new value.
            0 -> { val activity = target as A1DiagListActivity; val item = payload as CDispListBeanEvent.ButtonItem
                activity.listEvent.setBackFlag(item.getReturnValue()); activity.listEvent.lockAndSignalAll(); activity.finish()
            }
            1 -> { val listener = target as SplashActivity.VersionClickListener; val version = payload as SoftwareProductVersion
                // Kind 1: closes the update dialog before starting the download; the request is
                // tagged with the activity, and AppDownloadCallback gets the activity's download
                // directory and apk name.
                val activity = listener.activity; activity.updateDialog.dismiss()
                OkGo.get<File>(version.getUrl()).tag(activity).execute(AppDownloadCallback(activity, activity.downloadDir, activity.apkName))
            }
            2 -> { val adp = target as AutoDiagAdapter; val car = payload as LocalCar
                if (adp.callback != null) { val activity = (adp.callback as AutoDiagItemListener).target as AutoDiagActivity; val mode = AutoDiagActivity.DEFAULT_MODE
                    // Kind 2: with a callback present, the global diagnose type is set to 1 before
                    // openCar, so it is already in place when the car opens; without one nothing
                    // happens.
                    JNIConstant.DiagnoseType = 1; CarLauncher.openCar(car, true) }
            }
            3 -> { val adp = target as CarReportAdapter; val car = payload as ReportBean; val value = CarReportAdapter.DEFAULT_VALUE
                val intent = Intent()
                // Kind 3: two tests pick the screen, whether the report has additional data and
                // whether job_nb equals "obd_flag" ignoring case; with additional data an obd
                // report goes to InsureOBDReportDetailActivity, without it to
                // CarOBDDetailActivity, and all others to CarReportDetailActivity.
                if (car.getAdditional() != null) {
                    if (!TextUtils.isEmpty(car.getJob_nb()) && "obd_flag".equals(car.getJob_nb(), ignoreCase = true)) { intent.setClass(adp.context, InsureOBDReportDetailActivity::class.java) }
                    else { val stateValue = AppState.value; intent.setClass(adp.context, CarReportDetailActivity::class.java) }
                } else {
                    if (!TextUtils.isEmpty(car.getJob_nb()) && "obd_flag".equals(car.getJob_nb(), ignoreCase = true)) { intent.setClass(adp.context, CarOBDDetailActivity::class.java) }
                    else { intent.setClass(adp.context, CarReportDetailActivity::class.java) }
                }
                // The whole report travels as the serializable "reportBean" extra in a Bundle.
                val bundle = Bundle(); bundle.putSerializable("reportBean", car); intent.putExtras(bundle)
                adp.context.startActivity(intent)
            }
            4 -> { val adp = target as A1DataLogAdapter; val log = payload as CollectLogNew
                if (adp.listener != null) { val dialog = adp.listener as A1DataLogListActivity; dialog.collectLog = log
                    // Kind 4: the clicked log is stored on the activity first; on the first click
                    // the bottom dialog is only constructed, with no show call here, and later
                    // clicks call show on the stored instance.
                    if (dialog.bottomDialog == null) dialog.bottomDialog = A1BottomDialog(dialog, dialog.menuTitleIds, dialog) else dialog.bottomDialog!!.show()
                }
            }
            5 -> { val adp = target as A1ReportDtcItemAdapter; val fault = payload as FaultsBean
                val intent = Intent(); intent.setAction("android.intent.action.VIEW")
                // Kind 5: opens a VIEW intent whose URI is the adapter's searchUrl with the fault
                // code appended directly.
                intent.setData(Uri.parse(adp.searchUrl + fault.getFault_code()))
                adp.context.startActivity(intent)
            }
            6 -> { val adp = target as ProDiagTroubleListAdapter; val item = payload as CDispTroubleBeanEvent.TroubleItem
                val intent = Intent(); intent.setAction("android.intent.action.VIEW")
                // Kind 6: the search URI is the configured search engine URL followed by the code,
                // state and description texts, separated by single spaces.
                intent.setData(Uri.parse(b_2.c(AppPreferences.getSearchEngineUrl()).append(item.code_text).append(" ").append(item.states_text).append(" ").append(item.desc_text).toString()))
                adp.context.startActivity(intent)
            }
            7 -> { val adp = target as ProFaqTypeAdapter; val bean = payload as FAQGroupBean
                // Kind 7: the group is looked up by the bean's type before the listener check, so
                // the lookup runs even when no listener is set.
                val group = adp.groups[bean.type]
                if (adp.listener != null) { val fragment = (adp.listener as MultiActionListener).target as ProQuestionAllFragment; val mode = ProQuestionAllFragment.DEFAULT_POSITION
                    val intent = Intent(fragment.getContext(), ProQuestionListActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK is set, and the FAQ group travels as the "faqlist"
                    // extra.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); intent.putExtra("faqlist", group); fragment.startActivity(intent)
                }
            }
            8 -> { val goods = target as OrderGoods; val adp = payload as ProOrdersConsumeAdapter
                // Kind 8: a cancelable status gets the cancel-order prompt, any other status the
                // delete-order prompt.
                val value = if (OrderStatus.cancelable(goods.getStatus())) CommonHelper.getString2(R.string.tip_cancel_order) else CommonHelper.getString2(R.string.tip_delete_order)
                // The order is stored in OrderManager.currentOrder before the dialog shows; the
                // cancel button gets no action, and OrderActionCallback carries the same goods to
                // the confirm button.
                OrderManager.currentOrder = goods; val dialog = adp.confirmDialog.value
                dialog.showContent(value); dialog.showCancelButton(CommonHelper.getString2(R.string.cancel), null); dialog.showConfirmButton(CommonHelper.getString2(R.string.define), OrderActionCallback(goods)); adp.confirmDialog.value.show()
            }
            else -> { val adp = target as ProYearSelectAdapter; val brandFun = payload as ProBrandFun
                if (adp.listener != null) { val yp = (adp.listener as ProBrandSelectDialog.YearPage.Callback2).yearPage
                    // Year branch: brand id F00E with a year id from 11 to 16 asks for
                    // confirmation through ProBrandChoiceListener first; other cases, and a
                    // non-numeric year id caught as NumberFormatException, call onYearSelected
                    // directly; e.g. "12" under F00E shows the dialog, "10" selects at once.
                    try { if (yp.dialog.selectedBrand.getBrandId().equals("F00E", ignoreCase = true) && Integer.parseInt(brandFun.getYearId()) <= 16 && Integer.parseInt(brandFun.getYearId()) >= 11) {
                        val choice = BaseDialog(ActivityStack.getInstance().getTopActivity()); choice.showTitle(CommonHelper.getString2(R.string.data)); choice.showContent(CommonHelper.getString2(R.string.bmw_coding_hint))
                        choice.showSingleButton(CommonHelper.getString2(R.string.define), ProBrandChoiceListener(yp, brandFun)); choice.show()
                    } else yp.onYearSelected(brandFun) } catch (e: NumberFormatException) { e.printStackTrace(); yp.onYearSelected(brandFun) }
                }
            }
        }
    }
}
