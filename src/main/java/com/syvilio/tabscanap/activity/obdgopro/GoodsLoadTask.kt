/*
 * Loads goods data into one of two screens when the empty-state callback fires, chosen by kind.
 * Kind 0 fills the goods list of a ProCodingActivity, and any other value refreshes the purchase
 * state in a ProGoodsDetailActivity. The activity must match the kind, or the cast throws.
 */
package com.syvilio.tabscanap.activity.obdgopro

import app.ui.callback.EmptyView
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.xiaomi.push.e1_2
import app.core.ProGoodsManager
import app.core.PurchaseRecordPresenter

class GoodsLoadTask(
    @JvmField val activity: BaseWithLayoutActivity,
    @JvmField val kind: Int
) : EmptyView {
    override fun showEmptyState() {
        when (kind) {
            0 -> {
                val localGoods = ProGoodsManager.INSTANCE.goodsList
                (activity as ProCodingActivity).also { self ->
                    self.localGoods = localGoods
                    // filterList is a separate copy, so changes to the shown list leave localGoods
                    // as loaded.
                    self.filterList = ArrayList(self.localGoods)
                    self.adapter.submitList(self.filterList)
                }
            }
            else -> {
                (activity as ProGoodsDetailActivity).also { self ->
                    e1_2.m.setPurchased(PurchaseRecordPresenter.INSTANCE.isGoodsPurchased(e1_2.m.goodsId))
                    self.refreshPage()
                }
            }
        }
    }
}
