/*
 * Dispatches an item click by actionId to one of eight handlers. Each handler casts target to the
 * item's owner, an activity or adapter, and casts payload to that item's data. Most branches
 * either start an activity built from the item's data or update state on the owner, and one
 * launches a coroutine. A target or payload of the wrong type throws ClassCastException, and any
 * id outside 0 to 6 goes to the media branch.
 */
package app.listener

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.activity.normal.SelectActivity
import com.syvilio.tabscanap.activity.normal.VideoPlayActivity
import com.syvilio.tabscanap.activity.normal.ZoomViewActivity
import com.syvilio.tabscanap.activity.obdgo.A1CarLampActivity
import com.syvilio.tabscanap.activity.obdgo.A1PCBUActivity
import com.syvilio.tabscanap.activity.obdgopro.ProAccReportActivity
import com.syvilio.tabscanap.activity.obdgopro.ProDiagSelectActivity
import com.syvilio.tabscanap.activity.obdgopro.ProToolsActivity
import com.syvilio.tabscanap.adapter.normal.NormalGvAdapter
import com.syvilio.tabscanap.adapter.obdgo.A1FeedbackAdapter
import com.syvilio.tabscanap.adapter.obdgopro.ProDiagReportTroubleListAdapter
import com.syvilio.tabscanap.adapter.obdgopro.ProDiagSelectItemAdapter
import com.syvilio.tabscanap.adapter.obdgopro.ProGarageAdapter
import com.syvilio.tabscanap.adapter.obdgopro.ProRefundDetailAdapter
import com.syvilio.tabscanap.bean.diag.CDispSelectBeanEvent
import com.syvilio.tabscanap.bean.net.FeedBackBean
import com.syvilio.tabscanap.bean.net.GarageType
import com.syvilio.tabscanap.bean.normal.MediaProperty
import com.syvilio.tabscanap.bean.normal.NormalGvBean
import com.syvilio.tabscanap.bean.normal.TroubleBean
import com.syvilio.tabscanap.database.Garage
import com.syvilio.tabscanap.databinding.ActObdgoProAccReportBinding
import com.syvilio.tabscanap.util.FeedBackManager
import com.syvilio.tabscanap.util.AppPreferences
import app.core.GaragePresenter
import kotlinx.coroutines.launch

/**
 * Item点击事件监听器
 *
 * 根据 [actionId] 将点击分派给 [target]，[payload] 为对应的条目数据。
 */
class ItemClickListener(
    @JvmField val actionId: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val m: SelectActivity = target as SelectActivity
                val dialog = payload as Dialog
                // The dialog is dismissed right after the camera permission is requested, without
                // waiting for the result.
                m.requestPermissionsAndRun(
                    R.string.scan_permission,
                    0,
                    "android.permission.CAMERA"
                )
                dialog.dismiss()
            }

            1 -> {
                val activity = target as ProAccReportActivity
                val binding = payload as ActObdgoProAccReportBinding
                // saveLargePhoto runs in the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed before the save finishes.
                activity.lifecycleScope.launch { activity.saveLargePhoto(binding) }
            }

            2 -> {
                val activity = target as ProDiagSelectActivity
                val item = payload as CDispSelectBeanEvent.SelectItem
                // Toggle the select-all box and apply the new state to the item
                val checked = !activity.binding.multiSelectCheck.isChecked
                activity.binding.multiSelectCheck.isChecked = checked
                item.setSelectAll(checked)
                // Without an adapter, the check box and the item still change, but the list is not
                // redrawn.
                val adapter: ProDiagSelectItemAdapter? = activity.selectAdapter
                if (adapter != null) {
                    adapter.bindItem(item)
                    adapter.notifyDataSetChanged()
                }
            }

            3 -> {
                val m0 = target as NormalGvAdapter
                val bean = payload as NormalGvBean
                val callback = m0.callback
                // Without a callback the click does nothing; when a callback is set, it is cast
                // straight to ProToolsActivity.
                if (callback != null) {
                    val action = bean.action
                    val activity: BaseWithLayoutActivity = callback as ProToolsActivity
                    // Action 1 opens the car lamp screen, action 2 opens the PCBU screen, and any
                    // other value is ignored.
                    if (action != 1) {
                        if (action == 2) {
                            activity.startActivity3(A1PCBUActivity::class.java)
                        }
                    } else {
                        activity.startActivity3(A1CarLampActivity::class.java)
                    }
                }
            }

            4 -> {
                val m1: A1FeedbackAdapter = target as A1FeedbackAdapter
                // The payload is sent only when the adapter has a listener; the cast allows null,
                // so a null payload is passed on as null.
                if (m1.listener != null) {
                    FeedBackManager.getInstance().sendMessage(payload as FeedBackBean?)
                }
            }

            5 -> {
                val m1 = target as ProDiagReportTroubleListAdapter
                val bean = payload as TroubleBean
                val intent = Intent()
                intent.setAction(Intent.ACTION_VIEW)
                // The URL is the search engine prefix followed by code, state and description,
                // joined by single spaces; for example, code P0300 gives prefix + "P0300 " + state
                // + " " + desc.
                intent.setData(
                    Uri.parse(
                        AppPreferences.getSearchEngineUrl() + bean.code + " " + bean.state + " " + bean.desc
                    )
                )
                // ACTION_VIEW is started from the adapter's context, so the system picks the app
                // that opens the search URL.
                m1.context.startActivity(intent)
            }

            6 -> {
                val adapter = target as ProGarageAdapter
                val garage = payload as Garage
                val menu: PopupWindow? = adapter.menu
                // The item's menu, if there is one, is closed before the garage is saved as an
                // edit.
                menu?.dismiss()
                GaragePresenter.INSTANCE.saveGarage(garage, GarageType.EDIT)
            }

            else -> {
                val media: MediaProperty = payload as MediaProperty
                // The adapter's mode, not the media item, decides whether the path opens in the
                // video player or in the zoom viewer.
                if ((target as ProRefundDetailAdapter).isVideoMode) {
                    val intent1 = Intent(v.context, VideoPlayActivity::class.java)
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent1.putExtra("LINK_VIDEO", media.path)
                    // Width and height are stored as Float extras, so whoever receives them must
                    // read them as floats.
                    intent1.putExtra("LINK_VIDEO_W", media.width.toFloat())
                    intent1.putExtra("LINK_VIDEO_H", media.height.toFloat())
                    v.context.startActivity(intent1)
                } else {
                    val intent = Intent(v.context, ZoomViewActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("linkurl_extra", media.path)
                    v.context.startActivity(intent)
                }
            }
        }
    }
}
