/*
 * Shows the goods list for the currently selected brand in a grid and lets the user filter it by
 * name. Search callbacks copy localGoods, filter the copy on Dispatchers.Default, then set
 * shownGoods and submit it to the adapter back in lifecycleScope. GoodsDataListener is registered
 * with GoodsManager in onLayoutReady and removed in onDestroy, and it replaces both lists when the
 * manager reports data. onResume starts a goods-list request unless the manager's refreshing flag
 * is already set. Both onLayoutReady and onVciChanged repaint the header icon from
 * JNIConstant.VciStatus.
 */
package com.syvilio.tabscanap.activity.tech

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.brand.select.BrandSelectManager
import app.brand.select.GoodsListCallback
import app.brand.select.GoodsManager
import app.callbacks.BackPressAction2
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.adapter.tech.GoodsAdapter
import com.syvilio.tabscanap.bean.event.Vci
import com.syvilio.tabscanap.bean.net.ProGoods
import com.syvilio.tabscanap.databinding.ActObdgoProCodingBinding
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant
import com.syvilio.tabscanap.util.AppPreferences
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.widget.hardcustom.ESearchView
import com.xiaomi.push.e1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *  功能:商品页面
 */
class GoodsActivity : BaseWithLayoutActivity() {

    private val binding by lazy { ActObdgoProCodingBinding.inflate(layoutInflater) }
    /**
     * Because it is lazy, the header is configured on first access in getLayoutView, where its
     * back action and a type 0 GoodsClickHandler are attached; that handler opens a VCI screen
     * based on connection status.
     */
    private val headerBinding by lazy { binding.headerObdgo.apply { titleAction = BackPressAction2(5, this@GoodsActivity); menuHandler = GoodsClickHandler(0, this@GoodsActivity) } }
    /**
     * A single instance is kept so the same object added to GoodsManager in onLayoutReady can be
     * removed in onDestroy.
     */
    private val dataListener = GoodsDataListener(this)

    val adapter by lazy { GoodsAdapter() }

    //商品
    var localGoods: List<ProGoods> = arrayListOf()
    /**
     * Filtered subset of localGoods last submitted to the adapter; each search assigns a new list
     * instead of mutating this one.
     */
    var shownGoods: List<ProGoods> = arrayListOf()

    override fun getLayoutView(): View {
        // The title is null when no brand is selected.
        headerBinding.titleText.text = BrandSelectManager.instance.selectedBrand?.brandName
        return binding.root
    }

    override fun onLayoutReady() {
        binding.searchBinding.searchView.apply {
            // Both anonymous listeners carry identical search logic; the one passed to contains is
            // used only for the check, and the second one is what gets added.
            if (!listeners.contains(object : ESearchView.SearchListener {
                    override fun onSearch(query: String) {
                        val data = arrayListOf<ProGoods>()
                        lifecycleScope.launch {
                            withContext(Dispatchers.Default) {
                                val temp = ArrayList(localGoods)
                                if (TextUtils.isEmpty(query)) {
                                    data.addAll(temp)
                                } else {
                                    for (i in temp.indices) {
                                        if (temp[i].goodsName.contains(query)) {
                                            data.add(temp[i])
                                        }
                                    }
                                }
                            }
                            shownGoods = data
                            adapter.submitList(shownGoods)
                        }
                    }

                    override fun onClear() {
                        val data = arrayListOf<ProGoods>()
                        lifecycleScope.launch {
                            withContext(Dispatchers.Default) {
                                val temp = ArrayList(localGoods)
                                val key = ""
                                if (TextUtils.isEmpty(key)) {
                                    data.addAll(temp)
                                } else {
                                    for (i in temp.indices) {
                                        if (temp[i].goodsName.contains(key)) {
                                            data.add(temp[i])
                                        }
                                    }
                                }
                            }
                            shownGoods = data
                            adapter.submitList(shownGoods)
                        }
                    }

                    override fun onCancel() {
                    }
                })) {
                listeners.add(object : ESearchView.SearchListener {
                    override fun onSearch(query: String) {
                        val data = arrayListOf<ProGoods>()
                        lifecycleScope.launch {
                            withContext(Dispatchers.Default) {
                                // Copying localGoods first means the filter on the background
                                // thread works on a snapshot, even if GoodsDataListener assigns a
                                // new list meanwhile.
                                val temp = ArrayList(localGoods)
                                // An empty query keeps every item of the snapshot.
                                if (TextUtils.isEmpty(query)) {
                                    data.addAll(temp)
                                } else {
                                    for (i in temp.indices) {
                                        // The match is a case-sensitive substring test on
                                        // goodsName: query "Oil" keeps "Oil pump" but drops "oil
                                        // filter".
                                        if (temp[i].goodsName.contains(query)) {
                                            data.add(temp[i])
                                        }
                                    }
                                }
                            }
                            // This runs after withContext returns, on lifecycleScope's main
                            // dispatcher, so shownGoods and the adapter are touched only on the
                            // main thread.
                            shownGoods = data
                            adapter.submitList(shownGoods)
                        }
                    }

                    override fun onClear() {
                        val data = arrayListOf<ProGoods>()
                        lifecycleScope.launch {
                            withContext(Dispatchers.Default) {
                                val temp = ArrayList(localGoods)
                                // With key fixed to the empty string, clearing always restores the
                                // full localGoods list.
                                val key = ""
                                if (TextUtils.isEmpty(key)) {
                                    data.addAll(temp)
                                } else {
                                    for (i in temp.indices) {
                                        if (temp[i].goodsName.contains(key)) {
                                            data.add(temp[i])
                                        }
                                    }
                                }
                            }
                            shownGoods = data
                            adapter.submitList(shownGoods)
                        }
                    }

                    override fun onCancel() {
                    }
                })
            }
        }
        // Special mode lays the goods out in two columns, otherwise in one.
        val special = CommonHelper.isSpecialMode()
        binding.recycleView.apply {
            layoutManager = if (special) {
                GridLayoutManager(this@GoodsActivity, 2)
            } else {
                GridLayoutManager(this@GoodsActivity, 1)
            }
            adapter = this@GoodsActivity.adapter
        }
        headerBinding.apply {
            rightContainer.visibility = View.VISIBLE
            // Any VciStatus other than 0 counts as connected.
            if (JNIConstant.VciStatus == 0) {
                iconImage.setImageResource(R.mipmap.vci_status_disconnection)
            } else {
                iconImage.setImageResource(R.mipmap.vci_status_connected)
            }
        }
        GoodsManager.get().addListener(dataListener)
    }

    override fun onVciChanged(vci: Vci?) {
        headerBinding.apply {
            rightContainer.visibility = View.VISIBLE
            // Same icon logic as in onLayoutReady, run again whenever the VCI state changes.
            if (JNIConstant.VciStatus == 0) {
                iconImage.setImageResource(R.mipmap.vci_status_disconnection)
            } else {
                iconImage.setImageResource(R.mipmap.vci_status_connected)
            }
        }
    }


    override fun showLayout() {
        showViewDialog(headerBinding.divider)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addListener in onLayoutReady so that GoodsManager no longer calls into this
        // destroyed activity.
        GoodsManager.get().removeListener(dataListener)
    }

    override fun onResume() {
        super.onResume()
        val goodsManager = GoodsManager.get()
        // The flag is set before the request, so another resume while it is still true starts no
        // second request; this method never clears it.
        if (!goodsManager.refreshing) {
            goodsManager.refreshing = true
            val select = BrandSelectManager.instance
            var goodsId = ""
            if (select.selectedBrand != null) {
                // The three parts are joined with no separator, e.g. brandId "B1", modelId "M2"
                // and yearId "Y3" give "B1M2Y3".
                goodsId = select.selectedBrand.brandId + select.selectedBrand.modelId + select.selectedBrand.yearId
            }
            val param = hashMapOf<String, Any>()
            param["language"] = AppPreferences.getDefaultLanguage()
            // Without a selected brand the request asks for recommended goods instead of a
            // specific id.
            if (TextUtils.isEmpty(goodsId)) {
                param["recommend"] = 1
            } else {
                param["goodsId"] = goodsId
            }
            // flag is sent only when GoodsManager already holds items, and then its value is
            // always true.
            val flag = goodsManager.items.size > 0
            if (flag) {
                param["flag"] = flag
            }
            // The request is built from the endpoint path, the parameters, ProGoods as the item
            // class and a GoodsListCallback bound to goodsManager.
            e1_2.q("api/obdgo-pro-goods-list", param, ProGoods::class.java,
                GoodsListCallback(goodsManager)).b()
        }
    }
}
