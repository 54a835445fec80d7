/*
 * Bundles three callbacks in one object, and the interface method the caller invokes decides which
 * one runs. `host` and `arg` are untyped and are cast differently in each method, so the caller
 * must pair them with the role and `kind` it uses. `loadDataInBackground` filters a snapshot of a
 * list held by the host's event object. For kind 0 it writes the filtered menu back into
 * `menuEvent` and hands the keyword to `emitter.c`. Other kinds set the expert list's search mode
 * and hand the filtered list to `emitter.c`. `onOk` opens `arg` as a URI, and `onRefresh` resets
 * the refresh views and requests the order again.
 */
package app.callbacks

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syvilio.tabscanap.activity.obdgo.A1DiagMenuActivity
import com.syvilio.tabscanap.activity.obdgopro.PayPageActivity
import com.syvilio.tabscanap.activity.obdgopro.ProExpertListActivity
import com.syvilio.tabscanap.activity.obdgopro.ProOrderDetailActivity
import com.syvilio.tabscanap.bean.diag.CDispListExpertEvent
import com.syvilio.tabscanap.bean.diag.CDispMenuBeanEvent
import com.syvilio.tabscanap.databinding.ActObdgoProOrdersDetailBinding
import helpers.AnimatorHelper
import io.reactivex.rxjava3.internal.operators.observable.a0_2
import app.order.OrderManager
import app.dialog2.BaseDialog
import reactive.ExecutableTask

/**
 * 多用途回调：
 *   搜索过滤：kind 0 → A1DiagMenuActivity（菜单搜索过滤），其他 → ProExpertListActivity（专家搜索过滤）
 *   确认：PayPageActivity 打开链接
 *   下拉刷新：ProOrderDetailActivity 刷新订单
 */
class ActionDispatcher(val kind: Int, val host: Any, val arg: Any) : ExecutableTask, BaseDialog.ConfirmCallback, SwipeRefreshLayout.OnRefreshListener {

    override fun onOk() {
        // PayPageActivity：用外部应用打开链接
        val activity = host as PayPageActivity
        val url = arg as String
        // With ACTION_VIEW the system picks the handling app from the URI; if none matches,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun loadDataInBackground(emitter: a0_2.a_2<Any>) {
        when (kind) {
            0 -> {
                // kind 0：A1DiagMenuActivity 搜索过滤
                val activity = host as A1DiagMenuActivity
                val keywords = arg as String
                // `copyList` is only read here, so every search filters the same full list rather
                // than the previous result.
                val datas = ArrayList(activity.menuEvent.copyList)
                if (TextUtils.isEmpty(keywords)) {
                    activity.menuEvent.setmMenuItems(datas)
                } else {
                    val itemList = ArrayList<CDispMenuBeanEvent.MenuItem?>()
                    // Items are appended in index order, so matches keep their original order.
                    for (i in datas.indices) {
                        if (AnimatorHelper.matchesKeyword(datas[i]?.menu_text, keywords)) {
                            itemList.add(datas[i])
                        }
                    }
                    activity.menuEvent.setmMenuItems(itemList)
                }
                // Only the keyword goes to the emitter here; the filtered menu itself travels
                // through `setmMenuItems`.
                emitter.c(keywords)
            }
            else -> {
                // 其他：ProExpertListActivity 搜索过滤
                val activity = host as ProExpertListActivity
                val keywords = arg as String
                val datas = ArrayList(activity.listEvent.copyList)
                val itemList = ArrayList<CDispListExpertEvent.ListExpertItem?>()
                if (TextUtils.isEmpty(keywords)) {
                    // An empty keyword leaves search mode and passes every item through unchanged.
                    activity.listEvent.setSearchModel(false)
                    itemList.addAll(datas)
                } else {
                    activity.listEvent.setSearchModel(true)
                    for (i in datas.indices) {
                        // 匹配名字
                        if (datas[i]!!.strName.contains(keywords)) {
                            itemList.add(datas[i])
                        }
                    }
                }
                // Unlike kind 0, `listEvent` gets only the search-mode flag; the filtered items go
                // out through the emitter alone.
                emitter.c(itemList)
            }
        }
    }

    override fun onRefresh() {
        // ProOrderDetailActivity 下拉刷新订单
        val binding = host as ActObdgoProOrdersDetailBinding
        val activity = arg as ProOrderDetailActivity
        // The swipe spinner is cleared at once, and `activity.manager.show()` runs before the
        // fetch is issued.
        binding.refreshLayout.isRefreshing = false
        binding.placeholderView.visibility = View.GONE
        activity.manager.show()
        // The order is requested by the id of `mOrderGoods`; this method returns without waiting
        // for a result.
        OrderManager.fetchOrder(activity.mOrderGoods.id)
    }
}
