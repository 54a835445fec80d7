/*
 * When GoodsManager reports its data, this copies localGoods into the activity, resets shownGoods
 * to a full copy, which drops any active search filter, and submits it to the adapter.
 */
package com.syvilio.tabscanap.activity.tech

import app.brand.select.GoodsManager
import app.ui.callback.EmptyView

class GoodsDataListener(private val activity: GoodsActivity) : EmptyView {
    override fun showEmptyState() {
        activity.apply {
            localGoods = GoodsManager.get().localGoods
            shownGoods = ArrayList(localGoods)
            adapter.submitList(shownGoods)
        }
    }
}
