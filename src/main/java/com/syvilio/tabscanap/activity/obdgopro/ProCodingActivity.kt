/*
 * Shows the goods list held by ProGoodsManager in a RecyclerView and filters it by name as the
 * user types. localGoods holds the latest snapshot, pulled in onResume or when the manager's
 * listener fires. searchGoods filters that snapshot on Dispatchers.Default and publishes the
 * result to filterList and the adapter on the main thread. searchTxt keeps the last query, so a
 * refreshed list is filtered again rather than shown whole. The listener added in onLayoutReady is
 * removed in onDestroy.
 */
package com.syvilio.tabscanap.activity.obdgopro

import app.callbacks.BackPressHandler
import app.ui.callback.EmptyView
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.core.CarSession
import app.core.ProGoodsManager
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.adapter.obdgopro.ProCodingListAdapter
import com.syvilio.tabscanap.bean.net.ProGoods
import com.syvilio.tabscanap.databinding.ActObdgoProCodingBinding
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding
import com.syvilio.tabscanap.util.ResUtils
import com.syvilio.tabscanap.widget.hardcustom.ESearchView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProCodingActivity : BaseWithLayoutActivity() {

    val adapter by lazy { ProCodingListAdapter() }
    private val binding by lazy { ActObdgoProCodingBinding.inflate(layoutInflater) }
    private val headerBinding: LayoutHeaderNormalObdgoBinding by lazy {
        binding.headerObdgo.apply {
            titleAction = BackPressHandler(this@ProCodingActivity, 1)
        }
    }
    var localGoods: List<ProGoods> = arrayListOf()
    var filterList: List<ProGoods> = arrayListOf()
    /**
     * A null or empty value means no filter, and the full list is shown.
     */
    private var searchTxt: String? = null
    /**
     * Holds the running filter so that a newer query can cancel the older one before it publishes.
     */
    private var searchJob: Job? = null

    override fun getLayoutView(): View {
        headerBinding.titleText.text = CarSession.instance.getInfo()
        return binding.root
    }

    override fun onLayoutReady() {
        binding.searchBinding.searchView.addListener(object : ESearchView.SearchListener {
            override fun onQueryChanged(query: String) {
                searchTxt = query
                searchGoods(query)
            }

            override fun onSearchClosed() {

            }

            override fun onQueryCleared() {
                searchTxt = ""
                searchGoods("")
            }
        })
        val isSpecialMode = ResUtils.isSpecialMode()
        binding.recycleView.apply {
            // Special mode lays items out in two columns; otherwise there is one column.
            if (isSpecialMode) {
                layoutManager = GridLayoutManager(this@ProCodingActivity,2)
            } else {
                layoutManager = GridLayoutManager(this@ProCodingActivity,1)
            }
            adapter = this@ProCodingActivity.adapter
        }
        ProGoodsManager.INSTANCE.addListener(goodsListener)
    }

    override fun showLayout() {
        showViewDialog(headerBinding.divider)
    }

    override fun onDestroy() {
        super.onDestroy()
        ProGoodsManager.INSTANCE.removeListener(goodsListener)
    }

    /**
     * Runs when the manager's goods list changes and refreshes the same way onResume does.
     */
    private val goodsListener = EmptyView {
        //商品列表切换
        localGoods = ProGoodsManager.INSTANCE.goodsList
        if (TextUtils.isEmpty(searchTxt)) {
            // Without a query, the copied snapshot is shown unfiltered.
            filterList = ArrayList(localGoods)
            adapter.submitList(filterList)
        } else {
            searchGoods(searchTxt)
        }
    }

    override fun onResume() {
        super.onResume()
        localGoods = ProGoodsManager.INSTANCE.goodsList
        if (TextUtils.isEmpty(searchTxt)) {
            filterList = ArrayList(localGoods)
            adapter.submitList(filterList)
        } else {
            searchGoods(searchTxt)
        }
    }
    private fun searchGoods(query: String?) {
        // Filled on the background dispatcher and read on the main thread only after withContext
        // returns.
        val searchResult = mutableListOf<ProGoods>()
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            // filter off the main thread, then publish the result back on it
            withContext(Dispatchers.Default) {
                val searchTxt = query
                val list = arrayListOf<ProGoods>()
                list.addAll(localGoods)
                if (TextUtils.isEmpty(searchTxt)) {
                    searchResult.addAll(list)
                } else {
                    for (i in list.indices) {
                        // The match is a case-sensitive substring test: query "ABS" keeps "ABS
                        // Coding" but drops "abs light".
                        if (searchTxt?.let { list[i].goodsName.contains(it) } == true) {
                            searchResult.add(list[i])
                        }
                    }
                }
            }
            // withContext does not resume a cancelled coroutine, so results from a superseded
            // query never reach the adapter.
            filterList = searchResult
            adapter.submitList(filterList)
        }
    }

}
